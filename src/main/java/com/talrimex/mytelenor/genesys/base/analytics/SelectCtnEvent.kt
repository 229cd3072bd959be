/*
 * CTN selection event whose bundle holds the fixed component value.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

data class SelectCtnEvent(
    val label: String?
) : YettelAppEvent(
    "select_ctn",
    bundleOf("component" to "ctn selector")
)
