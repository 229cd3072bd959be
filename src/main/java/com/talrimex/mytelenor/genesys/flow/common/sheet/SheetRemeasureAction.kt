/*
 * Callable that asks for a new measure pass and marks the shared constraint set as dirty.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class SheetRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl

) : () -> Unit {
    override fun invoke() {
        // Negating the value instead of setting it to true means every call changes it, so each
        // invocation invalidates readers.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
