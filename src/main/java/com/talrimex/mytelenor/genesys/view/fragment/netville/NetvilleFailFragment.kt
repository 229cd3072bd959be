/*
 * Shows the Netville failure screen in Compose and uses the failData navigation argument to pick
 * the texts, the logged screen name and what the retry button does. While games remain, retry
 * returns to the question for the same building and topic. When none remain, both buttons go to
 * the dashboard. A one-time effect stores the remaining count in preferences. At zero it instead
 * sends an unsuccessful update through the view model and stores 3 inside the callback passed to
 * updateUserData.
 */
package com.talrimex.mytelenor.genesys.view.fragment.netville

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.fragment.navArgs
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.netville.NetvilleRequest
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.view.compose.netville.NetvillFailComposeView
import com.talrimex.mytelenor.genesys.view.compose.netville.NetvillKeysFailScreen
import com.talrimex.mytelenor.genesys.viewmodel.netville.NetvillFailViewModel

class NetvilleFailFragment : BaseNetvilleComposeFragment<NetvillFailViewModel>(){

    override fun getModelClass(): Class<NetvillFailViewModel> = NetvillFailViewModel::class.java
    /**
     * Fixed to NETVILL_FAIL, but the screen name logged in ContentView switches to
     * NETVILL_FAIL_FINAL when no games are left.
     */
    override var netvillScreenName: NetvilleScreenName? = NetvilleScreenName.NETVILL_FAIL

    /**
     * Read lazily from the fragment arguments through NetvilleFailFragmentArgs.fromBundle, which
     * throws if failData is missing or null.
     */
    private val args: NetvilleFailFragmentArgs by navArgs()

    @Composable
    override fun ContentView(isDark: Boolean) {
        val image = if (isDark) R.drawable.walkingman_dark else R.drawable.walking_man
        // The texts depend on how many games are left, so the final failure can show different
        // copy.
        val texts = NetvillKeysFailScreen.get(args.failData.gamesLeft)
        val activity = LocalContext.current as Activity

        // For example, gamesLeft 2 gives NETVILL_FAIL, while 0 or any negative value gives
        // NETVILL_FAIL_FINAL.
        val screenName = if(args.failData.gamesLeft > 0) NetvilleScreenName.NETVILL_FAIL else NetvilleScreenName.NETVILL_FAIL_FINAL
        // Keyed on screenName, so the view is logged when the composition starts and again only if
        // the name changes, not on every recomposition.
        LaunchedEffect(key1 = screenName) {
            AnalyticsManager.logScreenViewEvent(activity, screenName.value)
        }
        YettelTheme(darkTheme = isDark) {
            // This runs on each recomposition of the theme block, keeping the status bar in step
            // with isDark.
            rememberSystemUiController().setStatusBarColor(
                color = YettelTheme.colors.background.flackBackgroundColor,
                darkIcons = isDark
            )
            // Retry falls back to the dashboard when gamesLeft is 0 or less, so the user cannot
            // start another question without games.
            NetvillFailComposeView(
                viewModel = viewModel,
                onRetryClick = { if(args.failData.gamesLeft > 0) onRetryClick() else onBackToDashboardClick() },
                onBackToMainClick = { onBackToDashboardClick() },
                count = args.failData.gamesLeft,
                imageRes = image,
                cmsKeys = texts
            )
            // Keyed on Unit, so it runs once per composition rather than on each recomposition.
            LaunchedEffect(key1 = Unit){
                if(args.failData.gamesLeft > 0) {
                    YtelPreferencies.updateNetvilleGameLeft(args.failData.gamesLeft)
                } else {
                    // No games left: report the failure, then reset the counter
                    viewModel.updateUserData(
                        updateData = NetvilleRequest(
                            success = false,
                            buildingId = args.failData.buildingID
                        )){
                        // The reset happens only if updateUserData invokes this callback.
                        YtelPreferencies.updateNetvilleGameLeft(3)
                    }
                }
            }

        }
    }

    private fun onBackToDashboardClick() {
        navigateTo(NetvilleFailFragmentDirections.actionNetvilleFailToNetvilleDashboard())
    }

    private fun onRetryClick() {
        // Named arguments map buildingID to currentBuildingID and topicID to quizID, whatever the
        // factory's parameter order.
        navigateTo(NetvilleFailFragmentDirections.actionNetvilleFailToNetvilleQuestion(
            currentBuildingID = args.failData.buildingID,
            quizID = args.failData.topicID
        ))
    }
}
