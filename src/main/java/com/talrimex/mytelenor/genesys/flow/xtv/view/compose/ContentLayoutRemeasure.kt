/*
 * Forces a new measure pass by flipping the boolean that the measure policy reads, then marks the
 * constraint set dirty.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Remeasure this composable.
 */
private class ContentLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {

    /**
     * Invokes the lambda.
     */
    override fun invoke() {
        // Negating, rather than assigning a fixed value, changes the state on every call, so each
        // call invalidates the measurement.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
