/*
 * Constrain block for the action button. It places the button between the body's bottom and the
 * parent's bottom, and sets its visibility from the facade's data-collecting flag as it is when
 * the block runs.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.passiveSpeedtest

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

import com.talrimex.mytelenor.genesys.flow.speedtest.controller.SpeedtestDataCollectorFacade

class ButtonConstraint(
    private val body: ConstrainedLayoutReference,
    private val facade: SpeedtestDataCollectorFacade
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        // The state is read once per invocation.
        val state =
            facade.uiState.value
        constrainScope.run {
            // With both top and bottom linked, the button is centred vertically in the space left
            // below the body.
            top.linkTo(body.bottom)
            bottom.linkTo(parent.bottom)
            // Hidden once data collecting has been enabled
            visibility =
                if (state.isDataCollectingEnabled) Visibility.Gone else Visibility.Visible
        }
    }
}
