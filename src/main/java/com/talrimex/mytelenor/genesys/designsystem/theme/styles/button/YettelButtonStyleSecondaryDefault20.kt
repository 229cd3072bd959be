/*
 * Invoking the object returns the theme's text.disabledSecondary colour, and it must be called
 * from composable code.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryDefault20 {
    @Composable
    operator fun invoke() = YettelTheme.colors.text.disabledSecondary
}
