/*
 * Pins the constrained composable's top edge to its parent's top, as the invoice header's
 * constraint block.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view.fragment

import androidx.constraintlayout.compose.ConstrainScope

internal object InvoiceDetailTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
    }
}
