/*
 * Holds a two-color gradient, both colors unspecified by default; the sweep brush lists endColor
 * first, so it runs from endColor to startColor.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class GradientColor(
    val startColor: Color = Color.Unspecified,
    val endColor: Color = Color.Unspecified
){
    fun inverseSweepBrush(): Brush = Brush.sweepGradient(listOf(endColor, startColor))
}
