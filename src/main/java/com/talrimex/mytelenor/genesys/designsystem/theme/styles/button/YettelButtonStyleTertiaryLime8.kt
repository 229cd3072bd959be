/*
 * Returns the disabledSecondary text colour of the current YettelTheme when called like a
 * function, which requires a composable caller.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryLime8 {

    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.text.disabledSecondary
    }
}
