/*
 * Invoking the object from composable code yields the theme's secondary disabled icon color, read
 * from the theme at each call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryDefault35 {
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.icon.disabledSecondary
}
