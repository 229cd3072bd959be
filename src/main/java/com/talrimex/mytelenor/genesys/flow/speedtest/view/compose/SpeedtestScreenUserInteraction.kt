/*
 * Closed set of clicks the speedtest screen can report, one singleton per clickable element, so a
 * handler's `when` can cover every case.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose

sealed interface SpeedtestScreenUserInteraction {
    data object SpeedtestLogoClick : SpeedtestScreenUserInteraction
    data object InlineClick : SpeedtestScreenUserInteraction
    data object TermsClick : SpeedtestScreenUserInteraction
    data object BackClick : SpeedtestScreenUserInteraction
    data object StartMeasureClick : SpeedtestScreenUserInteraction
}
