/*
 * Wires the quiz game's four screens into one Compose navigation host that starts at topic
 * selection. Choosing a topic opens the questions screen, and its fail or success callback opens
 * the failed or win screen. Each forward move first pops the back stack down to the topic entry,
 * which stays in place, so the screen being left is dropped. The win screen loads prize data
 * through a Hilt view model and, on feedback submit, sends either lead and consent events or a
 * feedback analytics event. Leaving the whole flow goes through the finishAfterTransition callback
 * supplied by the caller.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.controller

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.CouponEvent
import com.talrimex.mytelenor.genesys.base.analytics.ListClickEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationQuizGameKey
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.common.LogScreenEvent
import com.talrimex.mytelenor.genesys.flow.quizgame.view.QuizGameFailedComposeView
import com.talrimex.mytelenor.genesys.flow.quizgame.view.QuizGameQuestionComposeView
import com.talrimex.mytelenor.genesys.flow.quizgame.view.QuizGameTopic
import com.talrimex.mytelenor.genesys.flow.quizgame.view.QuizGameWinComposeView
import com.talrimex.mytelenor.genesys.flow.quizgame.viewmodel.QuizGameSuccessViewModel
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey

@Composable
fun QuizGameNavGraph(navController: NavHostController, finishAfterTransition: () -> Unit) {
    NavHost(navController, startDestination = QuizGameRoute.QuizGameTopic) {
        composable<QuizGameRoute.QuizGameTopic> {
            LogScreenEvent(ScreenName.QUIZ_GAME_TOPIC_SELECTIONS)
            QuizGameTopic(
                onBackClick = finishAfterTransition,
                onTopicSelect = { gameId: Int, topicTitle: String, position: Int ->
                    AnalyticsManager.logAppEvent(
                        ListClickEvent(label = topicTitle)
                    )
                    navController.navigate(QuizGameRoute.QuizGameQuestions(gameId, topicTitle, position)) {
                        // With inclusive false the topic entry is kept and only entries above it
                        // are removed, so the stack becomes topic then questions.
                        popUpTo(QuizGameRoute.QuizGameTopic) {
                            inclusive = false
                        }
                    }
                },
                onErrorClick = finishAfterTransition,
                title = InitializeLocalizationQuizGameKey.QUIZ_GAME_TOPIC_HEADER.localize()
            )
        }
        // The route's arguments are decoded from the back stack entry with toRoute, giving the
        // game id and title chosen on the topic screen.
        composable<QuizGameRoute.QuizGameQuestions> { backStackEntry ->
            val gameData: QuizGameRoute.QuizGameQuestions = backStackEntry.toRoute()
            LogScreenEvent(ScreenName.QUIZ_GAME_QUESTION_SCREEN)
            QuizGameQuestionComposeView(
                onBackClick = { navController.navigateUp() },
                onGameFail = { goodAnswer ->
                    navController.navigate(QuizGameRoute.QuizGameFailed(goodAnswer)) {
                        // Popping to topic first removes the questions screen, so pressing back on
                        // the failed screen returns to topic instead of the finished quiz.
                        popUpTo(QuizGameRoute.QuizGameTopic) {
                            inclusive = false
                        }
                    }
                },
                onGameSuccess = { goodAnswer ->
                    navController.navigate(QuizGameRoute.QuizGameSuccess(gameData.title, goodAnswer, gameData.gameId)) {
                        // The success route combines the title and game id from the questions
                        // route with the score, because the win screen needs the id to load prize
                        // data.
                        popUpTo(QuizGameRoute.QuizGameTopic) {
                            inclusive = false
                        }
                    }
                },
                onErrorClick = finishAfterTransition,
                title = gameData.title
            )
        }
        composable<QuizGameRoute.QuizGameSuccess> { backStackEntry ->
            LogScreenEvent(ScreenName.QUIZ_GAME_SUCCESS_SCREEN)
            // openLink only works when the hosting activity is a QuizGameActivity. With any other
            // host the safe cast yields null and the click does nothing.
            val activity = LocalActivity.current
            val gameData: QuizGameRoute.QuizGameSuccess = backStackEntry.toRoute()
            // hiltViewModel scopes the view model to this back stack entry. The same instance is
            // passed to the win view and checked again in the feedback callback.
            val viewModel = hiltViewModel<QuizGameSuccessViewModel>()
            // Keying on Unit runs the prize fetch once, when the destination enters composition,
            // and not again on recomposition.
            LaunchedEffect(Unit) {
                viewModel.getPrizeGameData(gameId = gameData.gameId)
            }
            QuizGameWinComposeView(
                points = gameData.goodAnswers,
                onFeedbackClick = { feedbackMessage, ratingValue ->
                    if (viewModel.prizeGameData.value != null) {
                        // This branch is chosen by whether prize data has loaded when feedback is
                        // clicked. The topic title is sent as the quiz topic id, then the consent
                        // is sent.
                        viewModel.sendLeadEvent(quizTopicID = gameData.title)
                        viewModel.sendAcceptConsent()
                        navController.navigate(QuizGameRoute.QuizGameTopic) {
                            popUpTo(QuizGameRoute.QuizGameTopic) {
                                inclusive = false
                            }
                        }
                    } else {
                        // Without prize data, only a feedback event is logged. The rating is
                        // shifted by one, so a ratingValue of 3 is reported as "4".
                        AnalyticsManager.logAppEvent(
                            CouponEvent(
                                "feedback",
                                mapOf(
                                    "component" to BundleKey.FEEDBACK.value.lowercase(),
                                    "feedback_text" to feedbackMessage,
                                    "feedback_value" to (ratingValue + 1).toString()
                                )
                            )
                        )
                        navController.navigate(QuizGameRoute.QuizGameTopic) {
                            popUpTo(QuizGameRoute.QuizGameTopic) {
                                inclusive = false
                            }
                        }
                    }
                },
                openLink = { url: String ->
                    (activity as? QuizGameActivity)?.openLink(url)
                },
                onBackToMainClick = {
                    navController.navigate(QuizGameRoute.QuizGameTopic) {
                        popUpTo(QuizGameRoute.QuizGameTopic) {
                            inclusive = false
                        }
                    }
                },
                viewModel = viewModel
            )
        }
        composable<QuizGameRoute.QuizGameFailed> { backStackEntry ->
            LogScreenEvent(ScreenName.QUIZ_GAME_FAILED_SCREEN)
            val gameData: QuizGameRoute.QuizGameFailed = backStackEntry.toRoute()
            // The theme is read during composition and passed to the failed view as a plain flag.
            val isDarkMode = ThemeManager.isDarkMode()
            // Retry goes back to topic selection, while back-to-main finishes the whole flow
            // instead.
            QuizGameFailedComposeView(
                isDark = isDarkMode,
                onRetryClick = {
                    navController.navigate(QuizGameRoute.QuizGameTopic) {
                        popUpTo(QuizGameRoute.QuizGameTopic) {
                            inclusive = false
                        }
                    }
                },
                onBackToMainClick = finishAfterTransition,
                score = gameData.goodAnswers
            )
        }
    }
}
