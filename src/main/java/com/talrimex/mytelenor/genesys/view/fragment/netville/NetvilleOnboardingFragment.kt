/*
 * Shows the Netville onboarding screen while YtelPreferencies reports a first play, and otherwise
 * sends the user straight on to the dashboard. ContentView logs the screen view, themes the status
 * bar and picks a light or dark illustration. The back button hands off to the host activity,
 * while the start button updates the first-play preference before navigating. A full-screen loader
 * is composed alongside the content, driven by a remembered loading flag.
 */
package com.talrimex.mytelenor.genesys.view.fragment.netville

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.controller.netvill.NetvillMainActivity
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.quizgame.view.FullScreenLoaderComposable
import com.talrimex.mytelenor.genesys.view.compose.netville.NetvillOnboardingComposeView
import com.talrimex.mytelenor.genesys.viewmodel.netville.NetvillMainViewModel

class NetvilleOnboardingFragment : BaseNetvilleComposeFragment<NetvillMainViewModel>() {
    override fun getModelClass(): Class<NetvillMainViewModel> = NetvillMainViewModel::class.java

    override var netvillScreenName: NetvilleScreenName? =
        NetvilleScreenName.NETVILL_ONBOARDING

    @Composable
    override fun ContentView(isDarkTheme: Boolean) {
        // The dark illustration is used when isDarkTheme is true, and the light one otherwise.
        val backgroundImageResourceId: Int =
            if (isDarkTheme) R.drawable.il_repair_women_walking_dark else R.drawable.il_repair_women_walking_light

        // Remembered across recompositions; in this file it is only ever set to false, so hidden =
        // !loading.value keeps the loader hidden.
        val loading = remember {
            mutableStateOf(false)
        }
        // The screen view is logged once, when ContentView first composes.
        val activity = LocalContext.current as Activity
        LaunchedEffect(Unit) {
            AnalyticsManager.logScreenViewEvent(activity, NetvilleScreenName.NETVILL_ONBOARDING.value)
        }
        YettelTheme(darkTheme = isDarkTheme) {
            val systemUiController = rememberSystemUiController()
            systemUiController.setStatusBarColor(
                color = YettelTheme.colors.background.flackBackgroundColor, darkIcons = isDarkTheme
            )
            // The preference is read on every composition rather than remembered, so a change made
            // by setNetvilleFirstPlay in onStartClick is picked up on the next composition.
            if (firstPlay()) {
                NetvillOnboardingComposeView(
                    onBackClick = { onBackClick() },
                    onStartClick = { onStartClick() },
                    imageRes = backgroundImageResourceId
                )
                // While the onboarding is shown, the full-screen loader stays off.
                loading.value = false
            } else {
                // Onboarding was already seen: go straight on to the dashboard
                onStartClick()
            }
            // Composed after both branches, so the loader is present whether or not the onboarding
            // view is shown.
            FullScreenLoaderComposable(Modifier, hidden = !loading.value)
        }
    }

    private fun firstPlay(): Boolean {
        return YtelPreferencies.isNetvilleFirstPlay()
    }

    /**
     * Requires a NetvillMainActivity host and leaves back handling to its handleBackPress.
     */
    private fun onBackClick() {
        (activity as NetvillMainActivity).handleBackPress()
    }

    private fun onStartClick() {
        // setNetvilleFirstPlay is called only while isNetvilleFirstPlay returns true, so later
        // starts skip the write.
        if (YtelPreferencies.isNetvilleFirstPlay()) {
            YtelPreferencies.setNetvilleFirstPlay()
        }
        // Navigation happens on every call, whether or not the preference was written just above.
        navigateTo(NetvilleOnboardingFragmentDirections.actionOnBoardingToNetvilleDashboard())
    }

}
