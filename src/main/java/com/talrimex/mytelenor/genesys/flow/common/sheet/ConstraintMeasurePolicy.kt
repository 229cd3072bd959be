/*
 * Measures and places the constraint layout's children through Measurer2, using the given
 * constraint set and optimization level. Reading contentTracker and remeasureRequesterState inside
 * measure makes this pass observe both states, so writes from ConstrainedSheetContentLambda or
 * RemeasureRequestLambda trigger another measurement. The size returned by measuring becomes the
 * layout's size.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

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
import java.util.LinkedHashMap

internal class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Any?>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // One map per pass is shared by performMeasure and performLayout, so placement uses this
        // pass's placeables.
        val placeable: LinkedHashMap<Measurable, Placeable> = LinkedHashMap<Measurable, Placeable>()
        // Read only so that measurement observes the tracker state.
        contentTracker.component1()
        val measureResult: IntSize =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeable,
                optimizationLevel
            )
        remeasureRequesterState.component1()
        return this.layout(
            measureResult.width,
            measureResult.height
        ) {
            measurer.performLayout(
                this,
                measurables,
                placeable
            )
        }
    }
}
