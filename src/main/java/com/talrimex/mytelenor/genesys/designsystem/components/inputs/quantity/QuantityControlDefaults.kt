/*
 * Holds the fixed sizes, range, icons and content descriptions used as defaults for the quantity
 * control.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.quantity

import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelDimensions

import kotlin.ranges.IntRange

public object QuantityControlDefaults {

    /**
     * Spacing and stroke values are read once from a YettelDimensions built here, not from any
     * theme supplied during composition.
     */
    private val dimensions = YettelDimensions()

    public const val LOADER_SIZE: Int = 24

    /**
     * Both ends are inclusive, so the default allows 199 values from -99 through 99, zero
     * included.
     */
    internal val defaultRange: IntRange = IntRange(-99, 99)

    internal val defaultStartIconRes: Int = R.drawable.subtract

    internal val defaultEndIconRes: Int = R.drawable.add

    internal val minWidth = 136.dp

    internal val height = 48.dp

    internal val editableFieldWidth = 40.dp

    internal val horizontalPadding = dimensions.spacing.medium

    internal val borderWidth = dimensions.strokeWidth.regular

    public const val DEFAULT_START_ICON_CONTENT_DESC: String = "subtract"

    public const val DEFAULT_END_ICON_CONTENT_DESC: String = "add"
}
