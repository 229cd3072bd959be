/*
 * Returns the theme's transparent value when invoked, the same expression that
 * YettelButtonStylePrimaryLime29 and YettelButtonStylePrimaryLime4 return.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime28 {
    @Composable
    operator fun invoke() = YettelTheme.colors.transparent
}
