/*
 * Holds the tint, size, drawable resource and optional accessibility label that Icon needs to
 * draw.
 */
package com.talrimex.mytelenor.genesys.designsystem.foundation.icons

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class IconConfig(val tint: Color, val size: Dp, @DrawableRes val iconResId: Int, val contentDescription: String? = null)
