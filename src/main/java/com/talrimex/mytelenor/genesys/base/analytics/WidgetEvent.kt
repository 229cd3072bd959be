/*
 * Widget click event carrying a fixed component and the supplied label.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

data class WidgetEvent(val label: String) : YettelAppEvent(
    "widget_click",
    bundleOf(
        "component" to "widget",
        "label" to label,
    ),
)
