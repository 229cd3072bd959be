/*
 * The composable invoke returns YettelTheme.colors.text.buttonNavy, the same expression
 * YettelButtonStylePrimaryLime30 returns.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime31 {
    @Composable
    operator fun invoke() = YettelTheme.colors.text.buttonNavy
}
