/*
 * Returns YettelTheme.colors.icon.defaultNavy when invoked from a composable, the same expression
 * YettelButtonStylePrimaryLime22 returns.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime34 {
    @Composable
    operator fun invoke() = YettelTheme.colors.icon.defaultNavy
}
