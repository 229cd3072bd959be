/*
 * Contract for switching passive speed test scanning and observing its on/off state.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel

import androidx.compose.runtime.State

interface PassiveSpeedtestFacade {
    fun updatePassiveTestState(isOn: Boolean)
    fun uiStateScanning(): State<Boolean>
}
