/*
 * Restores passive speed-test measuring when the broadcast arrives, using the saved
 * background-scan setting and the current data roaming state. It then shows or cancels the
 * measuring notification to match the setting.
 */
package com.talrimex.mytelenor.genesys.base.broadcastreceiver

import android.content.Context
import android.content.Intent
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.roaming.RoamingManager
import com.talrimex.mytelenor.genesys.flow.speedtest.PassiveSpeedtestMeasure
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BootCompletedReceiver : Hilt_BootCompletedReceiver() {

    @Inject
    lateinit var passiveSpeedtestMeasure: PassiveSpeedtestMeasure

    private fun tryPostMeasuringNotification(context: Context, backgroundScanOn: Boolean) {
        // The notification depends only on the saved setting, and the roaming flag is not checked
        // here.
        if (backgroundScanOn) passiveSpeedtestMeasure.showNotification(context)
        else passiveSpeedtestMeasure.cancelNotification(context)
    }

    private fun tryStartBackgroundMeasuring(context: Context) {
        val backgroundScanOn = YtelPreferencies.isSpeedTestBackgroundScanOn()
        val isRoaming = RoamingManager.isDataRoaming(context)
        passiveSpeedtestMeasure.toggleBackgroundMeasuring(backgroundScanOn, isRoaming)
        tryPostMeasuringNotification(context, backgroundScanOn)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // This call must come first, because Hilt's generated base class injects
        // passiveSpeedtestMeasure here, and reading that lateinit field any earlier would throw.
        super.onReceive(context, intent)
        tryStartBackgroundMeasuring(context)
    }
}
