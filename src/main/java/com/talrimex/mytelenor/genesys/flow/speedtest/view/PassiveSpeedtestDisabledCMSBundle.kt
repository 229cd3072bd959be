/*
 * Fixed bundle pairing title variant A with the turn-on button; both properties are set from
 * constants when an instance is created, so every instance holds identical values.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view

import com.talrimex.mytelenor.genesys.core.localisation.Localizable
import com.talrimex.mytelenor.genesys.core.localisation.speedtest.SpeedTestLocalization

class PassiveSpeedtestDisabledCMSBundle: PassiveSpeedtestCMSBundle {
    override val headerTitle: Localizable =
        SpeedTestLocalization.SPEEDTEST_PASSIVE_TITLE_A

    override val actionBtn: Localizable =
        SpeedTestLocalization.SPEEDTEST_PASSIVE_TURNON_BTN

}
