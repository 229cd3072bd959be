/*
 * Flips the remeasure flag and marks the constraint set dirty, so readers recompose and the
 * constraints are rebuilt.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class RemeasureToggle(
	private val remeasureRequesterState: MutableState<Boolean>,
	private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
	override fun invoke() {
		// Negating the value instead of assigning true guarantees a state change, and thus a
		// recomposition, on every call.
		remeasureRequesterState.value = !remeasureRequesterState.value
		constraintSet.isKnownDirty = true
	}
}
