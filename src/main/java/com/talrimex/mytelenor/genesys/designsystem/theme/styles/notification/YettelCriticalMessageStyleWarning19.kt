/*
 * Supplies a nullable colour slot as a singleton composable lambda, which reads the theme's icon
 * palette each time it is invoked.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Yettel critical message component style : warning
 */
internal object YettelCriticalMessageStyleWarning19 : @Composable () -> Color? {
    @Composable
    override fun invoke(): Color? {
        // The type allows null, but this lambda returns the same icon token as Warning15 on every
        // call.
        return YettelTheme.colors.icon.warning
    }
}
