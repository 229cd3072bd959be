/*
 * Bundles a quantity control's allowed range, visual state, start and end icons and their
 * accessibility descriptions, each defaulting to a value from QuantityControlDefaults.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.quantity

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable

import kotlin.ranges.IntRange

@Stable
data class QuantityControlConfig(
    val range: IntRange = QuantityControlDefaults.defaultRange,
    val state: QuantityControlState = QuantityControlState.DEFAULT,
    @DrawableRes val startIconRes: Int = QuantityControlDefaults.defaultStartIconRes,
    @DrawableRes val endIconRes: Int = QuantityControlDefaults.defaultEndIconRes,
    val startIconContentDescription: String = QuantityControlDefaults.DEFAULT_START_ICON_CONTENT_DESC,
    val endIconContentDescription: String = QuantityControlDefaults.DEFAULT_END_ICON_CONTENT_DESC,
)
