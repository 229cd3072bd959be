/*
 * Produces the transparent theme color on each composable call of the object, reading it from
 * YettelTheme.colors rather than holding it in a field.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleQuarterlyLime35 {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.transparent
    }
}
