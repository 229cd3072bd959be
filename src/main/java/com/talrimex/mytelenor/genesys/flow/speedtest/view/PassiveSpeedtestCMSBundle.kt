/*
 * Localizable header title and action button text for the passive speedtest view.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view

import com.talrimex.mytelenor.genesys.core.localisation.Localizable

interface PassiveSpeedtestCMSBundle {
    val headerTitle: Localizable
    val actionBtn: Localizable
}
