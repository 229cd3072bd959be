/*
 * Invoking this object inside a composable yields the messageBox text color, the same value
 * ErrorMessageBoxTextColor9 returns.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal data object TextMessageBoxColor2 {

    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.text.messageBox
    }
}
