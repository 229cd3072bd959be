/*
 * Vertically fits an element between the parent's top edge and the top of the button container
 * reference.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ButtonBarConstraint(
    private val buttonContainer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Sets only vertical links; horizontal placement is left to the caller.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top)
            bottom.linkTo(buttonContainer.top)
        }
    }
}
