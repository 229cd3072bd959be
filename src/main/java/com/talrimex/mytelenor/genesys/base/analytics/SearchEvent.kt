/*
 * Reports an app search, bundling the nullable option and search text under their own keys.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

data class SearchEvent(
    val option: String?,
    val searchText: String?
): YettelAppEvent(
    "app_search",
    bundleOf(
        "option" to option,
        "search_text" to searchText
    )
)
