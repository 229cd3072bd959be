/*
 * Returns the theme's text.buttonNavy value when called as YettelButtonStylePrimaryLime30() from
 * composable code, as YettelButtonStylePrimaryLime31 also does.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime30 {
    @Composable
    operator fun invoke() = YettelTheme.colors.text.buttonNavy
}
