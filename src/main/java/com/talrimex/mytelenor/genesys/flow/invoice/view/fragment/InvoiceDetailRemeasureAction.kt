/*
 * Callback that forces the invoice layout to remeasure: it flips a boolean state read during
 * measurement and flags the constraint set as dirty.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view.fragment

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class InvoiceDetailRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
