/*
 * Tab view event that records the non-null tab name under the title key.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

data class TabViewEvent(
    val tabName: String
): YettelAppEvent(
    "tab_view",
    bundleOf(
        "component" to "tab",
        "title" to tabName
    )
)
