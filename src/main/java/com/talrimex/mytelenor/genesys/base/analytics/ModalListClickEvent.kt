/*
 * Reports a click in a modal list as "modal_list_click", with a non-null label.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

data class ModalListClickEvent(val label: String) : YettelAppEvent(
    "modal_list_click",
    bundleOf("component" to "modal_list", "label" to label)
)
