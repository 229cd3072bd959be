/*
 * Search-icon click event with no parameters, so its bundle is fixed.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

class SearchIconClickEvent: YettelAppEvent(
    "search_icon_click",
    bundleOf("component" to "search_icon")
)
