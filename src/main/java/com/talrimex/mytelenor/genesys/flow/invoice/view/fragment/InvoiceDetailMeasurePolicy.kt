/*
 * Measure policy that hands sizing and placement of the invoice layout's children to a Measurer2,
 * using one constraint set and one optimization level for every pass. It works with the content
 * layout, which writes a content tracker, and the remeasure action, which flips a boolean; when
 * given those same state instances, this policy reads both during measure.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view.fragment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class InvoiceDetailMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val measureScope = this
        val placeables = mutableMapOf<Measurable, Placeable>()

        // Reading the states subscribes this measurement to content and remeasure changes
        contentTracker.value
        // performMeasure fills placeables for each measurable and returns the root whose size is
        // used below.
        val root = measurer.performMeasure(
            constraints,
            measureScope.layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        )
        // Read after measuring, unlike the tracker; only the read matters, its value is unused.
        remeasureRequesterState.value
        return layout(
            root.width,
            root.height,
            placementBlock = {
                with(measurer) {
                    // Placement reuses the placeables map filled during measure, so it depends on
                    // performMeasure having run first.
                    performLayout(measurables, placeables)
                }
            }
        )
    }
}
