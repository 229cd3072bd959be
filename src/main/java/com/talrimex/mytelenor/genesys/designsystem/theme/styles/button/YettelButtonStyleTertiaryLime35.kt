/*
 * Calling this object like a function returns the current YettelTheme's transparent colour, so it
 * can only be used from composable code.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryLime35 {

    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.transparent
    }
}
