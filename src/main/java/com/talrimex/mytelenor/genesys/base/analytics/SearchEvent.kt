package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

/**
 * A null option or searchText is still put into the bundle, stored as a null value under its key.
 */
data class SearchEvent(
    val option: String?,
    val searchText: String?
): YettelAppEvent(
    eventName = "app_search",
    eventProperties = bundleOf(
        "option" to option,
        "search_text" to searchText
    )
)
