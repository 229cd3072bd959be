/*
 * Calling this object like a function returns the buttonLime text colour of the current
 * YettelTheme, so callers must be composable functions.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryLime6 {

    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.text.buttonLime
    }
}
