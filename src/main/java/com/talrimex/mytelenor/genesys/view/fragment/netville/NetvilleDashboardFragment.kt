/*
 * Dashboard screen that logs a screen view, applies the theme and status bar colour, and renders
 * the dashboard view with its callbacks. The back and error actions both end in
 * NetvillMainActivity.handleBackPress, which means the host must be that activity. The start
 * action opens the question screen with the quiz and building IDs held by the view model.
 */
package com.talrimex.mytelenor.genesys.view.fragment.netville

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.accompanist.systemuicontroller.SystemUiController
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.controller.netvill.NetvillMainActivity
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.view.compose.netville.NetvillDashboardComposeView
import com.talrimex.mytelenor.genesys.viewmodel.netville.NetvillDashboardViewModel

class NetvilleDashboardFragment : BaseNetvilleComposeFragment<NetvillDashboardViewModel>() {

    override var netvillScreenName: NetvilleScreenName? = NetvilleScreenName.NETVILL_DASHBOARD

    @Composable
    override fun ContentView(isDarkMode: Boolean) {
        val context = LocalContext.current
        // Keyed on Unit, so the event is logged once when the content enters composition, not on
        // every recomposition; the cast fails if the context is not an Activity.
        LaunchedEffect(Unit) {
            AnalyticsManager.logScreenViewEvent(
                context as Activity,
                NetvilleScreenName.NETVILL_DASHBOARD.value,
            )
        }
        YettelTheme(darkTheme = isDarkMode) {
            val systemUiController: SystemUiController = rememberSystemUiController()
            // Dark status bar icons are requested only in light mode, so that they contrast with
            // the light bar.
            systemUiController.setStatusBarColor(YettelTheme.colors.surface.reverseButtonColor, !isDarkMode)
            NetvillDashboardComposeView(
                animated = true,
                onErrorClick = { onBackClick() },
                onBackClick = { (activity as NetvillMainActivity).handleBackPress() },
                onStartClick = { onStartClick() },
                viewModel = viewModel,
            )
        }
    }

    private fun onBackClick() {
        (activity as NetvillMainActivity).handleBackPress()
    }

    private fun onStartClick() {
        // If userData has no value yet, both IDs fall back to 0, so the question screen still
        // opens, with zero for each ID.
        navigateTo(
            NetvilleDashboardFragmentDirections.actionNetvilleDashboardToNetvilleQuestion(
                quizID = viewModel.userData.value?.quizTopicId ?: 0,
                currentBuildingID = viewModel.userData.value?.buildingId ?: 0,
            ),
        )
    }

    override fun getModelClass(): Class<NetvillDashboardViewModel> = NetvillDashboardViewModel::class.java

}
