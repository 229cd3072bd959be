/*
 * The invoke operator returns the highlighted surface color, the same theme token that
 * YettelButtonStylePrimaryLime1 returns.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime13 {
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.surface.highlighted
}
