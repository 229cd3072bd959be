/*
 * Reports a list click as a "list_click" event; the label may be null.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

data class ListClickEvent(val label: String?) : YettelAppEvent(
    "list_click",
    bundleOf("component" to "list", "label" to label)
)
