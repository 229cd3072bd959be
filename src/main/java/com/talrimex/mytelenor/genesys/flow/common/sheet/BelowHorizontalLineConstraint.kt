/*
 * Constraint lambda that links a composable's top to the bottom of the given reference and its
 * start and end to the parent's, leaving the bottom unconstrained.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowHorizontalLineConstraint(private val horizontalLine: ConstrainedLayoutReference) : (
    ConstrainScope
) -> Unit
{
    override fun invoke(
        constrainAs: ConstrainScope,
    ) {
        constrainAs.top.linkTo(horizontalLine.bottom)


        constrainAs.start.linkTo(constrainAs.parent.start)

        constrainAs.end.linkTo(constrainAs.parent.end)


    }
}
