/*
 * Profile-icon tap in the top bar; all three bundle values are constants.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

class TopNavigationBarEvent() : YettelAppEvent(
    "top_navigation",
    bundleOf(
        "component" to "top navigation bar",
        "label" to "profile icon",
        "navigation_level" to "level_1"
    )
)
