/*
 * Returns the lime button text color from YettelTheme.colors.text whenever the object is called as
 * a function inside composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleQuarterlyLime6 {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.text.buttonLime
    }
}
