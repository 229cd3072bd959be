/*
 * Pins the icon to the parent's end and gives it the same top and bottom as the text column, so it
 * sits beside the text at the column's height.
 */
package com.talrimex.mytelenor.genesys.flow.payment.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BackCardTextConstraints(
    private val textContent: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override operator fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(textContent.top)
        constrainScope.bottom.linkTo(textContent.bottom)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // fillToConstraints makes the height equal the column's top-to-bottom distance.
        constrainScope.height = Dimension.fillToConstraints
    }
}
