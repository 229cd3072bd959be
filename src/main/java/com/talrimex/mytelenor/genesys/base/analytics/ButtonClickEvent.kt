/*
 * Button click analytics event; the label is passed through as given, possibly null.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

data class ButtonClickEvent(val label: String?) : YettelAppEvent(
    "button_click",
    bundleOf(
        "component" to "button",
        "label" to label
    )
)
