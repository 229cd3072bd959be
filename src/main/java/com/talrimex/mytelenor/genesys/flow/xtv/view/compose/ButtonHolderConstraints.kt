/*
 * Constraint block that centers a composable horizontally and stacks it above another element,
 * given as a layout reference, instead of on the parent's bottom.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension

internal class ButtonHolderConstraints(
    private val buttonHolder: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The reference must belong to the same ConstraintLayout, and the gap comes from
            // SPACING_7.
            bottom.linkTo(anchor = buttonHolder.top, margin = Dimension.SPACING_7.dp)
        }
    }
}
