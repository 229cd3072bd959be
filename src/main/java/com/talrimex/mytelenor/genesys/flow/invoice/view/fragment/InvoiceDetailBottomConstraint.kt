/*
 * Pins the constrained composable's bottom edge to its parent's bottom, as the invoice buttons'
 * constraint block.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view.fragment

import androidx.constraintlayout.compose.ConstrainScope

internal object InvoiceDetailBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
