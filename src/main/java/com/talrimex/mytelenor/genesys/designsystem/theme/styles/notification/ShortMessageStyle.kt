/*
 * Pairs a drawable icon resource with composable icon and background colors for a short message.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class ShortMessageStyle(
    @DrawableRes val iconResId: Int,
    val iconColor: @Composable () -> Color,
    val backgroundColor: @Composable () -> Color
)
