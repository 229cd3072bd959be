/*
 * Placement step for a constraint layout, used as the lambda that receives a PlacementScope. It
 * hands placement to the measurer together with the children and the placeables already measured
 * for them.
 */
package com.talrimex.mytelenor.genesys.flow.payment.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
): Function1<Placeable.PlacementScope, Unit> {
    public override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }

}
