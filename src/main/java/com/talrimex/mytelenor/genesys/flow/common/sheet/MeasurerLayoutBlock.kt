/*
 * Placement lambda that passes the placement scope, the measurables and the
 * measurable-to-placeable map to the measurer's performLayout, which positions the children.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class MeasurerLayoutBlock(private val measurer: Measurer2,private val measurables: List<Measurable>,private val placeableMap: MutableMap<Measurable, Placeable?>) : (
    Placeable.PlacementScope
) -> Unit
{
    override fun invoke(
        placementScope: Placeable.PlacementScope,
        ) { measurer.performLayout(placementScope,measurables,placeableMap) }
}
