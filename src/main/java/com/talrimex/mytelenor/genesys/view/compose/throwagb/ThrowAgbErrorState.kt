package com.talrimex.mytelenor.genesys.view.compose.throwagb

import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationThrowGbKey

/**
 * The texts of the throw-a-gig error screen. All three share the general button text.
 */
enum class ThrowAgbErrorState(
    val title: InitializeLocalizationThrowGbKey,
    val text: InitializeLocalizationThrowGbKey,
    val button: InitializeLocalizationThrowGbKey
) {
    GENERAL(
        InitializeLocalizationThrowGbKey.THROW_ERROR_GENERAL_TITLE,
        InitializeLocalizationThrowGbKey.THROW_ERROR_GENERAL_TXT,
        InitializeLocalizationThrowGbKey.THROW_ERROR_GENERAL_BUTTON
    ),
    RECEIVER(
        InitializeLocalizationThrowGbKey.THROW_ERROR_RECIEVER_TITLE,
        InitializeLocalizationThrowGbKey.THROW_ERROR_RECIEVER_TXT,
        InitializeLocalizationThrowGbKey.THROW_ERROR_GENERAL_BUTTON
    ),
    PERIOD(
        InitializeLocalizationThrowGbKey.THROW_ERROR_PEROID_TITLE,
        InitializeLocalizationThrowGbKey.THROW_ERROR_PEROID_TXT,
        InitializeLocalizationThrowGbKey.THROW_ERROR_GENERAL_BUTTON
    );

    companion object {
        /**
         * Matches the error against the constant names; anything else gets the general texts.
         */
        fun fromError(error: String): ThrowAgbErrorState = entries.find { it.name == error } ?: GENERAL
    }
}
