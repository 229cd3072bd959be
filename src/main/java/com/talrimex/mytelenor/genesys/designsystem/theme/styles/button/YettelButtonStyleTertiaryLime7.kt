/*
 * Invoking this object returns the buttonPressedLime text colour from the active YettelTheme, and
 * it can only be called during composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryLime7 {

    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.text.buttonPressedLime
    }
}
