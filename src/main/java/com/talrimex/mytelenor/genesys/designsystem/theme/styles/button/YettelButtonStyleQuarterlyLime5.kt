/*
 * Maps the object's invocation to YettelTheme's transparent color, and because invoke is
 * @Composable the call must happen during composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleQuarterlyLime5 {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.transparent
    }
}
