/*
 * Measures and places ConstraintLayout children by delegating to Measurer2. Children are measured
 * against the inline constraint set, the layout is sized to the result, and children are placed
 * from the placeables collected during measuring. Two state reads make Compose run this measure
 * again when either state is written.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Any?>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        var result: IntSize
        with(measurer) {
            // performMeasure fills this map, and performLayout reads it when placing, so measuring
            // must happen first.
            val placeables = mutableMapOf<Measurable, Placeable>()
            // State reads so that changes to them trigger a new measure pass
            contentTracker.value
            result = performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeables,
                optimizationLevel
            )
            // Reading this state after measuring subscribes the pass to it, so writing any value
            // requests a remeasure.
            remeasureRequesterState.value
            // The layout takes exactly the width and height computed by performMeasure.
            return layout(result.width, result.height) {
                performLayout(this, measurables, placeables)
            }
        }
    }
}
