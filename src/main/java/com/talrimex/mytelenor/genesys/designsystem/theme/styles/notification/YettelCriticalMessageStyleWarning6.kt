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
internal object YettelCriticalMessageStyleWarning6 : @Composable () -> Color? {
    @Composable
    override fun invoke(): Color? {
        // The type allows null, but this lambda returns a theme colour on every call; Warning13
        // returns this same token.
        return YettelTheme.colors.surface.warning
    }
}
