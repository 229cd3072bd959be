/*
 * Bill payment success event whose name and component parameter are fixed values.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

class BillsEvent(label: String? = null) : YettelAppEvent(
    "billpay_success",
    bundleOf(
        "component" to "bill payment success"
    )
)
