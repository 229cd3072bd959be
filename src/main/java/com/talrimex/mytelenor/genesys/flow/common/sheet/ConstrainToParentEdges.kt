/*
 * Stateless singleton constraint lambda that links a composable's top, start and end to its
 * parent, leaving its bottom unconstrained so it can wrap height.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentEdges : (
    ConstrainScope
) -> Unit
{
    override fun invoke(
        constrainAs: ConstrainScope,
    ) {
        constrainAs.top.linkTo(constrainAs.parent.top)


        constrainAs.start.linkTo(constrainAs.parent.start)

        constrainAs.end.linkTo(constrainAs.parent.end)


    }
}
