/*
 * Returns YettelTheme's transparent color when the object is invoked like a function, which, since
 * invoke is @Composable, works only from composable code.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleQuarterlyLime34 {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.transparent
    }
}
