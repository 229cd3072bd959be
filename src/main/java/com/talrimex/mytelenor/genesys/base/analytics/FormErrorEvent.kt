package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

/**
 * The message is non-null and is not passed through toMax90Char. It shares its key with
 * ErrorApiMessageEvent's message.
 */
data class FormErrorEvent(
    val errorMessage: String
) : YettelAppEvent(
    name = EVENT_FORM_ERROR,
    bundle = bundleOf(
        BUNDLE_KEY_ERROR_MESSAGE to errorMessage
    )
)
