/*
 * The invoke operator reads the theme's disabled text color, so it can only be called during
 * composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryDefault8 {
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.text.disabled
}
