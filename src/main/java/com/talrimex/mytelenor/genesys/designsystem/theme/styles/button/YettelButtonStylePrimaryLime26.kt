/*
 * Gives composable callers the theme's surface.buttonPressedLime value through operator invoke, so
 * using the object looks like a function call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime26 {
    @Composable
    operator fun invoke() = YettelTheme.colors.surface.buttonPressedLime
}
