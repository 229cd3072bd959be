/*
 * Places the measured children by delegating to the measurer's layout step. It relies on
 * placeableMap having already been filled by performMeasure for the same measurables list.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * The placement lambda for the content layout.
 */
private class ContentLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {

    /**
     * Invokes the lambda.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
