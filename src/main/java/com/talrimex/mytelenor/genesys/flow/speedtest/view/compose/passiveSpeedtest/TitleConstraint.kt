/*
 * Constrain block that stacks the title directly beneath the icon reference and centres it across
 * the parent's width.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.passiveSpeedtest

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TitleConstraint(private val icon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            // Because the icon's padding comes before constrainAs, icon.bottom includes that
            // bottom padding.
            top.linkTo(icon.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
