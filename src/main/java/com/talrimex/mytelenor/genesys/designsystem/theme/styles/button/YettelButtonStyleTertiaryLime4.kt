/*
 * Invoking this object yields the active YettelTheme's transparent colour, and as a Composable it
 * must be called during composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryLime4 {

    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.transparent
    }
}
