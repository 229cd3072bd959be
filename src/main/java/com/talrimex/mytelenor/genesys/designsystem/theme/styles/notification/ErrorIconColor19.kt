/*
 * Returns the same icon error color as ErrorIconValue15, but typed Color? so it fits nullable
 * color slots.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal data object ErrorIconColor19 {

    @Composable
    operator fun invoke(): Color? {
        return YettelTheme.colors.icon.error
    }
}
