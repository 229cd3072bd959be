package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf
import com.talrimex.mytelenor.genesys.core.extension.toMax90Char

/**
 * Bottom Menu Item Click Analytics Event
 */
data class BottomMenuClickEvent(
    val label: String?,
    val level: Short
) : YettelAppEvent(
    "bottom_navigation",
    bundleOf(
        "component" to "bottom navigation bar",
        "label" to label?.toMax90Char(),
        "navigation_level" to "level_$level"
    )
)
