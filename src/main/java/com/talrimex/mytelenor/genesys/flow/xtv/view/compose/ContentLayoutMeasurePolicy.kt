/*
 * Measures the children through a Measurer2 and an inline constraint set, then returns a layout
 * whose placement is delegated to ContentLayoutPlacement. The measure pass fills a fresh placeable
 * map, and the placement block receives that same map together with the measurables. Reads of
 * contentTracker and remeasureRequesterState register them as dependencies of measurement.
 * ContentLayoutRemeasure toggles that boolean state.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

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

/**
 * Measure policy for content.
 */
private class ContentLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    /**
     * Measure the content.
     */
    @Suppress("ReturnCount")
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The measurer fills this map with one placeable per measurable. It is created anew each
        // pass, so placement never sees placeables from an earlier measure.
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // Read so that measurement is re-run when the content changes.
        @Suppress("UnusedExpression")
        contentTracker.value
        // The resulting size is decided by the measurer from the incoming constraints, layout
        // direction, constraint set and optimization level.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        // Read so that measurement is re-run when a remeasure is requested.
        @Suppress("UnusedExpression")
        remeasureRequesterState.value
        // Both IntSize wrappers hold the same width and height as size, so the layout takes the
        // measured dimensions unchanged.
        return layout(
            IntSize(size.width, size.height).width,
            IntSize(size.width, size.height).height,
            placementBlock = ContentLayoutPlacement(
                measurer,
                measurables,
                placeableMap
            )
        )
    }
}
