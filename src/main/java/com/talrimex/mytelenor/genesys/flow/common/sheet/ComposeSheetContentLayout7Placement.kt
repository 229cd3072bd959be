/*
 * Places already measured children by passing the placement scope, the measurables and the
 * measured placeables to the measurer's performLayout.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ComposeSheetContentLayout7Placement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Any, Placeable>
) {
    operator fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
