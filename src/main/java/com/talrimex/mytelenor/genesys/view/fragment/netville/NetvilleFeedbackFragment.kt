/*
 * Shows the Netville feedback screen in Compose with two localized questions, then routes the user
 * when they press send, based on the building ID passed in as a navigation argument. ContentView
 * wraps the shared feedback view in the app theme, tints the status bar and builds the UI state
 * from localized keys, reusing quiz game labels for both buttons. Sending either moves inside the
 * Netville navigation graph to the dashboard or starts the quiz game activity.
 */
package com.talrimex.mytelenor.genesys.view.fragment.netville

import android.annotation.SuppressLint
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.talrimex.mytelenor.genesys.controller.netvill.NetvillMainActivity
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationNetvillKey
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationQuizGameKey
import com.talrimex.mytelenor.genesys.core.model.CustomFeedbackUiState
import com.talrimex.mytelenor.genesys.core.model.enumeration.CustomFeedbackStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.quizgame.controller.QuizGameActivity
import com.talrimex.mytelenor.genesys.view.compose.customfeedback.CustomFeedbackComposeView
import com.talrimex.mytelenor.genesys.viewmodel.netville.NetvillFeedbackViewModel

class NetvilleFeedbackFragment : BaseNetvilleComposeFragment<NetvillFeedbackViewModel>() {

    /**
     * Marks this screen as the feedback screen; the same enum value's string is passed as
     * screenName to the feedback view below.
     */
    override var netvillScreenName: NetvilleScreenName? =
        NetvilleScreenName.NETVILL_FEEDBACK

    override fun getModelClass(): Class<NetvillFeedbackViewModel> = NetvillFeedbackViewModel::class.java

    /**
     * Resolved lazily from the fragment's arguments through
     * NetvilleFeedbackFragmentArgs.fromBundle, so reading it throws if buildingID was not
     * supplied.
     */
    val args: NetvilleFeedbackFragmentArgs by navArgs()

    @SuppressLint("ViewModelConstructorInComposable")
    @Composable
    override fun ContentView(isDarkTheme: Boolean) {
        YettelTheme(darkTheme = isDarkTheme) {
            val systemUiController = rememberSystemUiController()
            // The status bar takes the screen background colour, and darkIcons follows
            // isDarkTheme.
            systemUiController.setStatusBarColor(
                color = YettelTheme.colors.background.flackBackgroundColor, darkIcons = isDarkTheme
            )

            CustomFeedbackComposeView(uiState = CustomFeedbackUiState(
                title = InitializeLocalizationNetvillKey.NETVILL_FEEDBACK_TITLE.localized(),
                question1 = InitializeLocalizationNetvillKey.NETVILL_FEEDBACK_A.localized(),
                question2 = InitializeLocalizationNetvillKey.NETVILL_FEEDBACK_B.localized(),
                sendButtonTxt = InitializeLocalizationQuizGameKey.QUIZ_GAME_SUCCESS_RATE_BTN.localized(),
                sendButtonClick = {
                    if (args.buildingID < 5) {
                        // Reached when buildingID is 4 or less, for example 3, which returns to
                        // the dashboard through the graph action.
                        navigateTo(NetvilleFeedbackFragmentDirections.actionNetvilleFailToNetvilleDashboard())
                    } else {
                        // Reached when buildingID is 5 or more, for example 5 or 12, which leaves
                        // the graph for the quiz.
                        navigateToQuiz()
                    }
                },
                closeButtonTxt = InitializeLocalizationQuizGameKey.QUIZ_GAME_SUCCESS_CLOSE_BTN.localized(),
                closeButtonClick = {},
                screenName = NetvilleScreenName.NETVILL_FEEDBACK.value,
                feedbackStyle = CustomFeedbackStyle.BASE,
            ))
        }
    }

    private fun navigateToQuiz() {
        // Requires the host activity to be NetvillMainActivity; any other host throws
        // ClassCastException here.
        val activity = (activity as NetvillMainActivity)
        // The intent carries no extras, so the building ID is not handed on to the quiz activity.
        val intent = Intent(activity, QuizGameActivity::class.java)
        startActivity(intent)
        // Runs after startActivity, so the quiz activity has already been launched when this call
        // is made.
        this.finishAfterTransition()
    }
}
