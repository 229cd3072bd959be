/*
 * Click handler that forwards each invocation to the facade's showConfirmationBottomSheet and
 * holds no other state.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.passiveSpeedtest

import com.talrimex.mytelenor.genesys.flow.speedtest.controller.SpeedtestDataCollectorFacade

class ShowConfirmationAction(private val facade: SpeedtestDataCollectorFacade) : () -> Unit {

    override fun invoke() {
        facade.showConfirmationBottomSheet()
    }
}
