/*
 * Measures and places the ConstraintLayout's children by delegating to Measurer2. performMeasure
 * solves the constraint set against the incoming constraints and fills placeableMap, then
 * performLayout places the children from that same map. Reading contentTracker and
 * remeasureRequesterState ties each pass to the states written by the content lambdas and by
 * PromoRemeasureRequester.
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

import java.util.LinkedHashMap

/**
 * MeasurePolicy of ConstraintLayout
 */
internal class PromoMeasurePolicy(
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
        // A new map is made on every pass, and the same instance has to reach both performMeasure
        // and performLayout.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // State reads so that changes in content or remeasure requests trigger a new measure pass
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        remeasureRequesterState.value
        // The layout takes exactly the width and height that performMeasure returned.
        return layout(size.width, size.height) {
            this@PromoMeasurePolicy.measurer.performLayout(this, measurables, placeableMap)
        }
    }
}
