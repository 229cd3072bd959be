/*
 * Invoking this object inside a composable returns the theme's surface.highlighted value, read on
 * each call rather than stored.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime25 {
    @Composable
    operator fun invoke() = YettelTheme.colors.surface.highlighted
}
