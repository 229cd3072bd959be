/*
 * Success-snackbar view event tagging the shown label.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf
import com.talrimex.mytelenor.genesys.core.extension.toMax90Char

data class SuccessSnackbarEvent(
    val label: String?
) : YettelAppEvent(
    "snackbar_view",
    bundleOf(
        "component" to "snackbar success",
        "label" to label?.toMax90Char(),
    )
)
