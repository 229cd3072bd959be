/*
 * Gives the critical-message warning box its colour from the theme.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * This takes the text palette's messageBox token rather than a surface token, and must be invoked
 * from composable code.
 */
internal val YettelCriticalMessageStyleWarningMessageBoxColor: @Composable () -> Color =
    { YettelTheme.colors.text.messageBox }
