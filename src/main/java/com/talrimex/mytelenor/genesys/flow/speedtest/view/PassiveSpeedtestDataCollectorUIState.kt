/*
 * Pairs the data-collection on/off flag with the texts to display.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view

data class PassiveSpeedtestDataCollectorUIState(
    val isDataCollectingEnabled: Boolean,
    val cmsBundle: PassiveSpeedtestCMSBundle
)
