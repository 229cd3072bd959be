/*
 * Forces the constraint layout to measure again by toggling state that ConstraintMeasurePolicy
 * reads and by marking the constraint set dirty.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Wrapper function for triggering remeasurement.
 */
internal class RemeasureRequestLambda(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // XOR with true flips the flag, so false becomes true and true becomes false, and the
        // write always changes the value.
        remeasureRequesterState.value = remeasureRequesterState.component1() xor true
        constraintSet.knownDirty = true
    }
}
