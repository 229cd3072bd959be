/*
 * Invoking this object inside a composable, as DefaultTextValue16(), yields the default text color
 * from YettelTheme.colors on each call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal data object DefaultTextValue16 {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.text.default
    }
}
