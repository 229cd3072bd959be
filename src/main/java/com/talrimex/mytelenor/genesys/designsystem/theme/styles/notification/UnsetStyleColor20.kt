/*
 * Invoking this object always returns null and reads nothing from the theme.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal data object UnsetStyleColor20 {
    
    @Composable
    operator fun invoke(): Color? {
        return null
    }
}
