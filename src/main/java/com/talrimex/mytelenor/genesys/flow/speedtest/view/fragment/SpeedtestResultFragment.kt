/*
 * Shows the speedtest result screen in Compose, taking the measured result and connection type
 * from the navigation arguments. The content is wrapped in the app theme and sets the status bar
 * colour. It also wires each action of the result view: back and new measure navigate to other
 * speedtest screens, while the logo and terms open web links through the hosting activity.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.fragment

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.speedtest.controller.SpeedtestMainActivity
import com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.SpeedtestMeasureResultComposeView
import com.talrimex.mytelenor.genesys.flow.speedtest.viewModel.SpeedtestResultViewModel
import com.talrimex.mytelenor.genesys.speedtestextensions.SpeedtestLinkSelector

class SpeedtestResultFragment :
    BaseSpeedtestComposeFragment<SpeedtestResultViewModel>() {

    override var speedtestScreenName: ScreenName = ScreenName.SPEEDTEST_LANDING

    /**
     * Arguments are read lazily from the fragment's Bundle on first access, which here happens
     * inside composition.
     */
    private val args: SpeedtestResultFragmentArgs by navArgs()

    override fun getModelClass(): Class<SpeedtestResultViewModel> {
        return SpeedtestResultViewModel::class.java
    }

    @Composable
    override fun ContentView(value: Boolean) {
        YettelTheme(value) {
            // Status bar icons are drawn dark only when isDark is false.
            rememberSystemUiController().setStatusBarColor(
                color = YettelTheme.colors.surface.reverseButtonColor,
                darkIcons = !isDark
            )
            SpeedtestMeasureResultComposeView(
                onBackClick = {
                    navigateTo(
                        SpeedtestResultFragmentDirections.actionSpeedtestMeasureResultToSpeedtestLanding()
                    )
                },
                onSpeedtestLogoClick = {
                    (activity as SpeedtestMainActivity).openLink(SpeedtestLinkSelector.SPEEDTEST.redirectingLink)
                },
                onTermsClick = {
                    (activity as SpeedtestMainActivity).openLink(SpeedtestLinkSelector.ASZF.redirectingLink)
                },
                onNewMeasureClick = {
                    navigateTo(
                        SpeedtestResultFragmentDirections
                            .actionSpeedtestMeasureResultToSpeedtestMeasure()
                    )
                },
                measureResult = args.measureResult,
                connection = args.connectionType,
                fullList = isDark
            )
        }
    }
}
