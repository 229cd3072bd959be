/*
 * Shows the netville success screen in Compose, choosing partial or full success copy from the
 * building id in the navigation args. On first composition it logs the screen view and saves the
 * user's progress. When a prize game came with the args, it also asks the view model whether that
 * game is available. It listens for the view model's new-game event and returns to the dashboard
 * when it fires. Buttons lead back to the dashboard, on to feedback with the same building id, or
 * out to a separate prize landing activity.
 */
package com.talrimex.mytelenor.genesys.view.fragment.netville

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.controller.netvilleprize.NetvillePrizeLandingActivity
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationNetvillKey
import com.talrimex.mytelenor.genesys.core.model.netville.NetvilleRequest
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.compose.netville.NetvillKeysSuccessScreen
import com.talrimex.mytelenor.genesys.view.compose.netville.NetvillSuccessComposeView
import com.talrimex.mytelenor.genesys.viewmodel.netville.NetvillSuccessViewModel

private const val MAX_BUILDING_NUMBER = 5

class NetvilleSuccessFragment: BaseNetvilleComposeFragment<NetvillSuccessViewModel>() {

    /**
     * Created lazily on first access through a factory that supplies the repositories, and
     * createViewModel hands out this instance.
     */
    private val netvilleSuccessViewModel: NetvillSuccessViewModel by viewModels {
        NetvilleSuccessViewModelFactory()
    }

    override var netvillScreenName: NetvilleScreenName? = NetvilleScreenName.NETVILL_SUCCESS

    internal val args: NetvilleSuccessFragmentArgs by navArgs()

    override fun getModelClass(): Class<NetvillSuccessViewModel> {
        return NetvillSuccessViewModel::class.java
    }

    override fun createViewModel(): NetvillSuccessViewModel {
        return netvilleSuccessViewModel
    }

    @Composable
    override fun ContentView(darkTheme: Boolean) {
        YettelTheme(darkTheme = darkTheme) {
            val systemUiController = rememberSystemUiController()
            // This runs on every recomposition. darkIcons is the inverse of darkTheme, so a dark
            // theme gets light status bar icons.
            systemUiController.setStatusBarColor(YettelTheme.colors.surface.reverseButtonColor, darkIcons = !darkTheme)
            val currentContext = LocalContext.current

            // Buildings below level 5 count as a partial success
            val netvillKeysSuccessScreens = NetvillKeysSuccessScreen.get(args.currentBuildingId < 5)

            // Each LaunchedEffect keyed on Unit starts once when this content enters composition
            // and is not restarted by recomposition. For example, currentBuildingId 3 logs
            // NETVILL_PARTIAL and 5 logs NETVILL_SUCCESS. The cast throws if the composition's
            // context is not an Activity.
            LaunchedEffect(Unit) {
                AnalyticsManager.logScreenViewEvent(
                    currentContext as Activity,
                    if(args.currentBuildingId < 5) NetvilleScreenName.NETVILL_PARTIAL.value else NetvilleScreenName.NETVILL_SUCCESS.value
                )
            }

            LaunchedEffect(Unit){
                // The empty lambda ignores the update result. The availability check runs only
                // when a prize game was passed in, and it uses that game's gameId.
                viewModel.updateUserData(NetvilleRequest(true, args.currentBuildingId)) {}
                args.gameId?.let {
                    viewModel.checkPrizeGameAvailability(args.currentBuildingId, it.gameId)
                }

            }

            LaunchedEffect(Unit) {
                // collect suspends for as long as the content stays composed, so every emission,
                // not just the first, navigates to the dashboard.
                viewModel.onStartNewGameSuccess.collect {
                    navigateBackToDashboard()
                }
            }

            NetvillSuccessComposeView(
                viewModel = viewModel,
                backToDashboard = { navigateBackToDashboard() },
                navigatetoFeedback = {
                    navigateTo(NetvilleSuccessFragmentDirections.actionNetvilleSuccessToNetvilleFeedback(args.currentBuildingId))
                },
                cmsKeys = netvillKeysSuccessScreens,
                toolbarTitle = InitializeLocalizationNetvillKey.NETVILL_DASHBOARD_HEADER.localized(),
                isDark = darkTheme,
                buildingNumber = args.currentBuildingId,
                onClickPrizeGameSignUp = { navigateToNetvillePrize() },
                onClickStartNewGame = viewModel::startNewGame
            )
        }
    }

    internal fun navigateBackToDashboard() {
        navigateTo(NetvilleSuccessFragmentDirections.actionNetvilleSuccessToNetvilleDashboard())
    }

    private fun navigateToNetvillePrize() {
        val intent = Intent(requireContext(), NetvillePrizeLandingActivity::class.java)
        // The landing reads GAME_ID as an int; without a game id it takes its default game.
        args.gameId?.let { intent.putExtra(BundleKey.GAME_ID.value, it.gameId) }
        startActivity(intent)
    }

}
