/*
 * Sizes and places the sheet's children through a ConstraintLayout Measurer2. Measure asks the
 * measurer for a size under the given constraint set and layout direction. The placement block
 * then hands the same measurables and placeables back to the measurer. Reading the two
 * MutableState values inside measure makes Compose run measurement again whenever either one
 * changes.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class SheetConstraintMeasurePolicy(
    val contentTracker: MutableState<Any>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val remeasureRequesterState: MutableState<Boolean>, // Defined to trigger measurements
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map and performLayout reads it back, so both calls must get
        // the same instance.
        val placeables: MutableMap<Measurable, Placeable> = linkedMapOf()
        contentTracker.value //register this as read to force remeasure
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        )
        // Read only to subscribe, so flipping this flag from SheetRemeasureAction schedules a new
        // pass.
        remeasureRequesterState.value
        return layout(size.width, size.height) {
            with(measurer) { performLayout(measurables, placeables) }
        }
    }
}
