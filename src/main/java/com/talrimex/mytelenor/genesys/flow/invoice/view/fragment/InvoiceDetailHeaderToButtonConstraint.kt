/*
 * Stretches the list area between two references, with its top on the header's bottom and its
 * bottom on the buttons' top.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view.fragment

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class InvoiceDetailHeaderToButtonConstraint(
    private val detailHeaderView: ConstrainedLayoutReference,
    private val buttonContainer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(detailHeaderView.bottom)
        constrainScope.bottom.linkTo(buttonContainer.top)
        // fillToConstraints sizes the height to the gap between those anchors, so taller buttons
        // leave less room for the list.
        constrainScope.height = Dimension.fillToConstraints
    }
}
