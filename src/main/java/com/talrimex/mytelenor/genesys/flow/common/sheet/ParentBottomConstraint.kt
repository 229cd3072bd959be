/*
 * Stateless singleton that pins only an element's bottom edge to the parent's bottom and leaves
 * the other edges to other constraints.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            bottom.linkTo(parent.bottom)
        }
    }
}
