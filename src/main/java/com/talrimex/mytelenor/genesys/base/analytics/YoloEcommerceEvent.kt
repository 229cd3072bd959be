/*
 * Wraps a list of item bundles into a "view_item" app event whose currency is fixed to HUF and
 * sales type to yolo.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import android.os.Bundle
import androidx.core.os.bundleOf

data class YoloEcommerceEvent(
    val itemList: Array<Bundle>
) : YettelAppEvent(
    "view_item",
    bundleOf(
        "currency" to "HUF",
        "sales_type" to "yolo",
        "items" to itemList
    )
)
