/*
 * Supplies one colour as a singleton composable lambda, which reads the theme's icon palette each
 * time it is invoked.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Yettel critical message component style : warning
 */
internal object YettelCriticalMessageStyleWarning15 : @Composable () -> Color {
    @Composable
    override fun invoke(): Color {
        // The type is non-null, unlike Warning19, which returns this same token through a nullable
        // type.
        return YettelTheme.colors.icon.warning
    }
}
