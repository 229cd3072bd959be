/*
 * Returns the transparent color from YettelTheme.colors when the object is invoked, a call allowed
 * only in composable code.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryDefault1 {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.transparent
    }
}
