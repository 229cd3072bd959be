package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

/**
 * tabName is sent under the key "title", not under a key named after the field.
 */
data class TabViewEvent(
    val tabName: String
): YettelAppEvent(
    eventName = "tab_view",
    eventProperties = bundleOf(
        "component" to "tab",
        "title" to tabName
    )
)
