package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.screen

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.controller.SavedCardMainActivity
import com.talrimex.mytelenor.genesys.ui.AppGeneralInfoScreen

/**
 * Error screen component for the saved card payment flow.
 *
 * This composable displays a general error message using the generic
 * [AppGeneralInfoScreen].
 *
 * ## Features:
 * - Icon selection by light/dark theme
 * - Error texts from string resources
 * - Action button that closes the [SavedCardMainActivity]
 *
 * @see AppGeneralInfoScreen for the underlying error component
 */
@Composable
fun SavedCardErrorScreen() {
    val isDarkMode = isSystemInDarkTheme()
    val context = LocalContext.current

    // The icon follows the system dark mode setting, not the app theme.
    val logoRes = if (isDarkMode) R.drawable.error_dark else R.drawable.error
    val title = context.getString(R.string.general_error_title)
    val description = context.getString(R.string.general_error_message)
    val buttonText = context.getString(R.string.general_error_button_title)

    // Rebuilt only when the context changes, since the lambda checks and closes that context.
    val onActionClick = remember(context) {
        {
            // The button closes the screen only when the context is SavedCardMainActivity itself;
            // any other context makes the tap do nothing.
            when (context) {
                is SavedCardMainActivity -> {
                    context.finishAfterTransition()
                }
                else -> Unit
            }
        }
    }
    AppGeneralInfoScreen(
        image = logoRes,
        title = title,
        primaryLabel = buttonText,
        description = description,
        onPrimaryClick = onActionClick
    )
}
