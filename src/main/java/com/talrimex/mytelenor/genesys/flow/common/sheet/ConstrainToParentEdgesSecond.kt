/*
 * Separate singleton with the same rules as ConstrainToParentEdges: top, start and end link to the
 * parent, and the bottom stays unconstrained.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentEdgesSecond: (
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
