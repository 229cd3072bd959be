/*
 * Supplies one colour as a singleton composable lambda, which reads the theme's surface palette
 * each time it is invoked.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Yettel critical message component style : warning
 */
internal object YettelCriticalMessageStyleWarning17 : @Composable () -> Color {
    @Composable
    override fun invoke(): Color {
        // The colour is looked up on every call, not stored, so a change of active YettelTheme
        // colours shows up here.
        return YettelTheme.colors.surface.defaultNavy
    }
}
