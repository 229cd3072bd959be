/*
 * Vertically fits an element between the bottom of the header reference and the parent's bottom
 * edge, filling the space below the header.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HeaderBottomConstraint(private val header: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(header.bottom)
            bottom.linkTo(parent.bottom)
        }
    }
}
