/*
 * Called as a function inside composable code, this object returns the theme's text.disabled
 * value.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime32 {
    @Composable
    operator fun invoke() = YettelTheme.colors.text.disabled
}
