/*
 * Builds a form_error event carrying only the non-null error message, unchanged.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

data class FormErrorEvent(
    val errorMessage: String
) : YettelAppEvent(
    EVENT_FORM_ERROR,
    bundleOf(
        BUNDLE_KEY_ERROR_MESSAGE to errorMessage
    )
)
