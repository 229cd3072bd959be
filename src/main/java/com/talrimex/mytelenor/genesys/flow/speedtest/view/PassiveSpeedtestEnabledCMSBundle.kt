/*
 * Counterpart bundle pairing title variant B with the turn-off button; both properties are set
 * from constants when an instance is created, never changed afterwards.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view

import com.talrimex.mytelenor.genesys.core.localisation.Localizable
import com.talrimex.mytelenor.genesys.core.localisation.speedtest.SpeedTestLocalization

class PassiveSpeedtestEnabledCMSBundle : PassiveSpeedtestCMSBundle {
    override val headerTitle: Localizable =
        SpeedTestLocalization.SPEEDTEST_PASSIVE_TITLE_B

    override val actionBtn: Localizable =
        SpeedTestLocalization.SPEEDTEST_PASSIVE_TURNOFF_BTN
}
