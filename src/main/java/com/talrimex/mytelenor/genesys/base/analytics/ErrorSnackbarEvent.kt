/*
 * Builds a snackbar_view event with the fixed snackbar error component and the label passed
 * through toMax90Char; a null label stays null.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf
import com.talrimex.mytelenor.genesys.core.extension.toMax90Char

data class ErrorSnackbarEvent(val label: String?) : YettelAppEvent(
    EVENT_SNACKBAR_VIEW,
    bundleOf(
        BUNDLE_KEY_COMPONENT to COMPONENT_SNACKBAR_ERROR,
        BUNDLE_KEY_LABEL to label?.toMax90Char()
    )
)
