/*
 * Calling YettelButtonStylePrimaryLime22() from composable code returns the theme's
 * icon.defaultNavy value, read again on each call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime22 {
    @Composable
    operator fun invoke() = YettelTheme.colors.icon.defaultNavy
}
