/*
 * Declares the logging call for bottom-sheet view events in the passive speedtest flow.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest

import com.talrimex.mytelenor.genesys.base.analytics.BottomSheetEvent

interface PassiveSpeedtestAnalyticsComponent {
    fun logModalViwEvent(event: BottomSheetEvent)
}
