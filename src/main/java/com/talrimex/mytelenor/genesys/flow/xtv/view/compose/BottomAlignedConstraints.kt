/*
 * Constraint block usable with constrainAs that centers a composable horizontally and pins it to
 * the parent's bottom edge.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.constraintlayout.compose.ConstrainScope

import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension

internal object BottomAlignedConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The gap above the bottom edge is the SPACING_4 design token in dp.
            bottom.linkTo(parent.bottom, margin = Dimension.SPACING_4.dp)
        }
    }
}
