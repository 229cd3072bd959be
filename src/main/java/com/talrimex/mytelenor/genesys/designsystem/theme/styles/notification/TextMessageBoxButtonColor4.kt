/*
 * Invoking this object inside a composable, as TextMessageBoxButtonColor4(), yields the
 * messageBoxButton text color from YettelTheme.colors on each call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal data object TextMessageBoxButtonColor4 {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.text.messageBoxButton
    }
}
