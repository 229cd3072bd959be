/*
 * Stateless constrain block that pins the icon to the parent's top and centres it between the
 * start and end edges.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.passiveSpeedtest

import androidx.constraintlayout.compose.ConstrainScope

object IconConstraint : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
