/*
 * Invoking this object inside a composable yields the error icon color from YettelTheme.colors,
 * typed non-null Color.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal data object ErrorIconValue15 {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.icon.error
    }
}
