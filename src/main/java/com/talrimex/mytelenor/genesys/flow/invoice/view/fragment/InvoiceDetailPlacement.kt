/*
 * Wraps a placement step as a function object that, when run in a placement scope, passes the
 * measurables and their placeables to the measurer's performLayout.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view.fragment

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class InvoiceDetailPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Any, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.run { performLayout(scope, measurables, placeableMap) }
    }
}
