/*
 * Builds the yettel_error event from an API error: the category's value, the message and the
 * lowercased code each pass through toMax90Char, and a null input leaves a null value under its
 * key.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.core.extension.toMax90Char

data class ErrorApiMessageEvent(
    val errorCategory: ErrorCategory?,
    val errorMessage: String?,
    val errorCode: String?
) : YettelAppEvent(
    EVENT_API_MESSAGE_ERROR,
    bundleOf(
        BUNDLE_KEY_ERROR_CATEGORY to errorCategory?.value?.toMax90Char(),
        BUNDLE_KEY_ERROR_MESSAGE to errorMessage?.toMax90Char(),
        BUNDLE_KEY_ERROR_CODE to errorCode?.lowercase()?.toMax90Char()
    )
)
