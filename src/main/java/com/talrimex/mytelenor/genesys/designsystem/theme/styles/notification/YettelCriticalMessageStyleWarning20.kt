/*
 * Supplies a nullable colour slot as a singleton composable lambda that never yields a colour.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Yettel critical message component style : warning
 */
internal object YettelCriticalMessageStyleWarning20 : @Composable () -> Color? {
    @Composable
    override fun invoke(): Color? {
        // Always null, so callers must handle the absent case, as with Warning5 and Warning12.
        return null
    }
}
