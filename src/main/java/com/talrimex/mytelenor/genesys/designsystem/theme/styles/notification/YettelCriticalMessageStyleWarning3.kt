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
internal object YettelCriticalMessageStyleWarning3 : @Composable () -> Color {
    @Composable
    override fun invoke(): Color {
        // The colour is looked up on every call, not stored, so it follows the active YettelTheme
        // colours; Warning10 returns this same token.
        return YettelTheme.colors.surface.buttonMessageBox
    }
}
