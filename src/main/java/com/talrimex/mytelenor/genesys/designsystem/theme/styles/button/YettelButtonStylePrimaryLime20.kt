/*
 * The invoke operator returns the theme's disabled text color, the same token as
 * YettelButtonStylePrimaryDefault8.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime20 {
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.text.disabled
}
