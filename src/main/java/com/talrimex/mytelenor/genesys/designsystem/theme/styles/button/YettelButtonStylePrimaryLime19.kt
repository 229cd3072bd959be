/*
 * The invoke operator returns the navy button text color, the same token that
 * YettelButtonStylePrimaryLime18 returns.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime19 {
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.text.buttonNavy
}
