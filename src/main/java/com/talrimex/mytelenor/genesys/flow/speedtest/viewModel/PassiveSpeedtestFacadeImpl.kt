/*
 * Keeps the passive scanning flag in a Compose state that starts from the stored preference, and
 * writes every change to both the state and the preference.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import javax.inject.Inject

class PassiveSpeedtestFacadeImpl @Inject constructor(
    private val preferences: YtelPreferencies
): PassiveSpeedtestFacade {

    /**
     * The preference is read only once, at construction; later changes made to it elsewhere are
     * not reflected here.
     */
    private val uiStateIsScanningOn: MutableState<Boolean> = mutableStateOf(preferences.isSpeedTestBackgroundScanOn())
    override fun uiStateScanning(): State<Boolean> = uiStateIsScanningOn

    override fun updatePassiveTestState(isOn: Boolean) {
        uiStateIsScanningOn.value = isOn
        preferences.setSpeedTestBackgroundScan(isOn)
    }

}
