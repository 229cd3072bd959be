/*
 * Measures and places the layout's children by passing the constraint set and optimization level
 * to the measurer. It reads the content tracker and the remeasure flag while measuring, so a write
 * to either state, from the content lambda or the remeasure requester, triggers a new measure
 * pass.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

private class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map and performLayout reads it, so both calls use the
        // placeables of the same pass.
        val placeableMap = linkedMapOf<Measurable, Placeable>()
        // Read so that this measure pass observes the state
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        // Read only to subscribe, so toggling the flag forces this measure to run again.
        remeasureRequesterState.value
        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables, placeableMap)
        }
    }
}
