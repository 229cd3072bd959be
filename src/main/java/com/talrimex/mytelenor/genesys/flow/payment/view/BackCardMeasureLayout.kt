/*
 * Serves as the placement lambda of a constraint layout. When invoked, it passes the placement
 * scope, the measurables and the shared measurable-to-placeable map to the measurer's
 * performLayout.
 */
package com.talrimex.mytelenor.genesys.flow.payment.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class BackCardMeasureLayout(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {

    override operator fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
