/*
 * Gives the text column the parent's full vertical span and stretches it from the parent's start
 * to the icon's start.
 */
package com.talrimex.mytelenor.genesys.flow.payment.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BackCardIconConstraints(
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        // Ending at the icon stops the text from running under it.
        constrainScope.end.linkTo(icon.start)
        // fillToConstraints sets the width to the gap between the parent start and the icon start.
        constrainScope.width = Dimension.fillToConstraints
    }
}
