/*
 * Holds a badge's colours and text style as composable lambdas, so each value is read only when
 * invoked in composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class BadgeStyle(
    val backgroundColor: @Composable () -> Color,
    val textColor: @Composable () -> Color,
    val textStyle: @Composable () -> TextStyle,
)
