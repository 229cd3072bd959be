/*
 * Calling this object from composable code returns the theme's disabled icon color through its
 * invoke operator.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime11 {
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.icon.disabled
}
