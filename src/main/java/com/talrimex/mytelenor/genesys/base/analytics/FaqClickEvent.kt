/*
 * Builds a faq_click event with the faq component and the label passed unchanged, without
 * toMax90Char.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

data class FaqClickEvent(val label: String?) : YettelAppEvent(
    EVENT_FAQ_CLICK,
    bundleOf(
        BUNDLE_KEY_COMPONENT to COMPONENT_FAQ,
        BUNDLE_KEY_LABEL to label
    )
)
