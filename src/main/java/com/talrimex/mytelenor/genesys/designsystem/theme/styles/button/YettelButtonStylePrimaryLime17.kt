/*
 * The invoke operator returns the theme's transparent color, the same value as
 * YettelButtonStylePrimaryLime16.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime17 {
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.transparent
}
