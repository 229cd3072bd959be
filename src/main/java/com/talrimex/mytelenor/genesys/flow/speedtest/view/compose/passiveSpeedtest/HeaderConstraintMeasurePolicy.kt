/*
 * Measures and places the header children by passing them to a Measurer2 with an inline constraint
 * set, then reports a layout of the size it computed. The measure pass reads two states, so that a
 * content recomposition or a remeasure request, such as HeaderRemeasureAction's toggle, re-runs
 * it.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.passiveSpeedtest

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

private class HeaderConstraintMeasurePolicy(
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
        // Filled by performMeasure with one placeable per measurable and later read by
        // performLayout during placement; insertion order is preserved.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Reading the state subscribes this measure pass to content changes
        contentTracker.value
        val size: IntSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        // Reading the state lets a remeasure request trigger a new measure pass
        remeasureRequesterState.value
        // Placement runs in the layout phase after measuring, using the placeables stored in
        // placeableMap above.
        return layout(size.width, size.height) {
            with(measurer) { performLayout(measurables, placeableMap) }
        }
    }
}
