/*
 * Invoking this object always returns null, matching UnsetStyleColor20, without reading the theme.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal data object UnsetStyleColor5 {

    @Composable
    operator fun invoke(): Color? {
        return null
    }
}
