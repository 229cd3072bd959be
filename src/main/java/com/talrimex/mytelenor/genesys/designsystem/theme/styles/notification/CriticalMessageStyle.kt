/*
 * Holds a critical message's colors and icon size as composable lambdas, which are read during
 * composition, together with its MessageType layout choice.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class CriticalMessageStyle(
    val iconColor: @Composable () -> Color,
    val textColor: @Composable () -> Color,
    val buttonBackgroundColor: @Composable () -> Color,
    val buttonTextColor: @Composable () -> Color,
    val borderColor: @Composable () -> Color?,
    val backgroundColor: @Composable () -> Color?,
    val iconSize: @Composable () -> Dp,
    val type: MessageType
)
