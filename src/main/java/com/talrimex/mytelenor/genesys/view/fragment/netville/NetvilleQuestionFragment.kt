/*
 * Renders one Netville quiz question in Compose and asks the view model to load it once, using the
 * quiz ID from the navigation arguments. The composed view reports the outcome through callbacks.
 * A failure opens the fail screen with the building ID, the quiz ID as topic, and the games-left
 * count the view passes back. A success opens the success screen with the building ID and an
 * optional prize game. Back presses go to the hosting activity.
 */
package com.talrimex.mytelenor.genesys.view.fragment.netville

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.fragment.navArgs

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import com.google.accompanist.systemuicontroller.SystemUiController
import com.talrimex.mytelenor.genesys.controller.netvill.NetvillMainActivity
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationNetvillKey
import com.talrimex.mytelenor.genesys.core.model.netville.NetvilleFailData
import com.talrimex.mytelenor.genesys.core.model.netville.NetvillePrizeGame
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.view.compose.netville.NetvilleQuestionComposeView
import com.talrimex.mytelenor.genesys.viewmodel.netville.NetvilleQuestionViewModel

class NetvilleQuestionFragment : BaseNetvilleComposeFragment<NetvilleQuestionViewModel>() {

    override fun getModelClass(): Class<NetvilleQuestionViewModel> = NetvilleQuestionViewModel::class.java

    override var netvillScreenName: NetvilleScreenName? = NetvilleScreenName.NETVILL_QUESTION
    /**
     * Read lazily from the fragment's arguments, so it is first touched inside composition; both
     * IDs are required ints with no defaults.
     */
    val args: NetvilleQuestionFragmentArgs by navArgs()

    @Composable
    override fun ContentView(isDarkTheme: Boolean) {
        // Keyed on Unit, so the question is requested once when this composable enters
        // composition, not again on each recomposition.
        LaunchedEffect(key1 = Unit) {
            viewModel.getNetvilleQuestion(args.quizID)
        }

        YettelTheme(isDarkTheme) {
            val systemUiController: SystemUiController = rememberSystemUiController()
            // Dark status bar icons are used only in the light theme, so the icons contrast with
            // the bar colour taken from the theme.
            systemUiController.setStatusBarColor(
                color = YettelTheme.colors.surface.reverseButtonColor,
                darkIcons = !isDarkTheme,
            )

            // gamesLeft is read from preferences each time this composes. The value the error
            // callback receives becomes the fail screen's gamesLeft. On success a null value gives
            // a null gameId, while a value n becomes NetvillePrizeGame(n).
            NetvilleQuestionComposeView(
                viewModel = viewModel,
                toolbarTitle = InitializeLocalizationNetvillKey.NETVILL_DASHBOARD_HEADER.localized(),
                onBackClick = { onBackClick() },
                gamesLeft = YtelPreferencies.getNetvilleGameLeft(),
                navigateToError = {
                    navigateTo(
                        NetvilleQuestionFragmentDirections.actionNetvilleQuestionToNetvilleFail(
                            NetvilleFailData(
                                buildingID = args.currentBuildingID,
                                topicID = args.quizID,
                                gamesLeft = it,
                            ),
                        ),
                    )
                },
                navigateToSuccess = {
                    navigateTo(
                        NetvilleQuestionFragmentDirections.actionNetvilleQuestionToNetvilleSuccess(
                            currentBuildingId = args.currentBuildingID,
                            gameId = it?.let { NetvillePrizeGame(it) },
                        ),
                    )
                },
            )
        }
    }

    /**
     * Requires the hosting activity to be NetvillMainActivity, which performs the actual back
     * handling.
     */
    private fun onBackClick() {
        (this.activity as NetvillMainActivity).handleBackPress()
    }
}
