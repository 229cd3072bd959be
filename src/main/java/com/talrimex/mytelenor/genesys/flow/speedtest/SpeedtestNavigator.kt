/*
 * Maps each speedtest landing-screen interaction to a navigation action. Back, logo and terms
 * clicks go to the hosting SpeedtestMainActivity, with logo and terms opening links from
 * SpeedtestLinkSelector, while inline and start-measure clicks navigate through the fragment
 * itself.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest

import com.talrimex.mytelenor.genesys.flow.speedtest.controller.SpeedtestMainActivity
import com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.SpeedtestScreenUserInteraction
import com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.SpeedtestScreenUserInteraction.BackClick
import com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.SpeedtestScreenUserInteraction.InlineClick
import com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.SpeedtestScreenUserInteraction.SpeedtestLogoClick
import com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.SpeedtestScreenUserInteraction.StartMeasureClick
import com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.SpeedtestScreenUserInteraction.TermsClick
import com.talrimex.mytelenor.genesys.flow.speedtest.view.fragment.SpeedtestLandingFragment
import com.talrimex.mytelenor.genesys.flow.speedtest.view.fragment.SpeedtestLandingFragmentDirections
import com.talrimex.mytelenor.genesys.speedtestextensions.SpeedtestLinkSelector

class SpeedtestNavigator(private val speedtestLandingFragment: SpeedtestLandingFragment) {

    /**
     * Null when the fragment is detached or hosted by another activity type; the ?. calls below
     * then make back, logo and terms clicks do nothing.
     */
    private fun getParent() = speedtestLandingFragment.activity as? SpeedtestMainActivity

    fun onNavigate(interaction: SpeedtestScreenUserInteraction) {
        when (interaction) {
            BackClick -> {
                getParent()?.handleBackPress()
            }
            InlineClick -> speedtestLandingFragment.navigateToSignUp()
            SpeedtestLogoClick -> {
                getParent()
                    ?.openLink(SpeedtestLinkSelector.SPEEDTEST.redirectingLink)
            }
            // Uses the generated direction from the landing fragment to the measure screen; it
            // does not depend on the parent activity cast.
            StartMeasureClick -> speedtestLandingFragment.navigateTo(
                SpeedtestLandingFragmentDirections.actionSpeedtestLandingToSpeedtestMeasure()
            )
            TermsClick -> {
                getParent()
                    ?.openLink(SpeedtestLinkSelector.ASZF.redirectingLink)
            }
        }
    }
}
