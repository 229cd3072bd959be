/*
 * Renders a quiz screen of three questions from a NetvilleQuestionViewModel's flows, showing a
 * full-screen loader until a non-empty question list arrives. The gameState value is the index of
 * the current question, from 0 to 2, and drives the progress slider, the question text and the
 * answer cards. Tapping a card records the pick and reveals the result after a short pause. A
 * wrong pick goes to the error callback with one fewer game, and a correct pick shows the next
 * button or, on the last question, navigates onward. Leaving the composition clears the question
 * list.
 */
package com.talrimex.mytelenor.genesys.view.compose.netville

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationNetvillKey
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.quizgame.view.FullScreenLoaderComposable
import com.talrimex.mytelenor.genesys.flow.quizgame.view.QuizGameAnswerCard
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.compose.YettelLegacyComposeToolbar
import com.talrimex.mytelenor.genesys.viewmodel.netville.NetvilleQuestionViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Pause before navigating to the error screen, so the revealed wrong answer stays visible first.
 */
private const val DELAY_2000 = 2000L
/**
 * Pause between a tap and revealing the result, and again before navigating to success after a
 * correct last answer.
 */
private const val DELAY_500 = 500L

@Composable
fun NetvilleQuestionComposeView(
    viewModel: NetvilleQuestionViewModel,
    toolbarTitle: String,
    onBackClick: () -> Unit,
    gamesLeft: Int,
    navigateToError: (Int) -> Unit,
    navigateToSuccess: (Int?) -> Unit,
    modifier: Modifier = Modifier
) {
    val netvilleUiState = viewModel.getQuizUiState().collectAsState()
    val questionsState = viewModel.getQuestionsList().collectAsState()
    val gameIdState = viewModel.getGameId().collectAsState()
    // Lets the effect below call the newest success callback without restarting when the caller
    // passes a new lambda.
    val latestNavigateToSuccess = rememberUpdatedState(navigateToSuccess)
    // A plain local that resets to 0 on every recomposition; it is written only inside the tap
    // coroutine, right before it is passed to navigateToError.
    var updateGameLeft = 0
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so it is set up once; clearing the list on dispose makes a later visit start
    // from the loader instead of stale questions.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.resetQuestionList()
        }
    }

    // Re-runs whenever the question index or the list changes, and stores the id of the first
    // correct answer for that index, or 0 if there is none. Once gameState passes the last index,
    // for example 3, it also navigates to success with the current game id.
    LaunchedEffect(netvilleUiState.value.gameState, questionsState.value) {
        val answerComing = viewModel.getCorrectAnswersForQuestion(netvilleUiState.value.gameState)
        viewModel.updateCorrectAnswerState(answerComing.firstOrNull()?.answerId ?: 0)
        if (netvilleUiState.value.gameState > 2) {
            latestNavigateToSuccess.value(gameIdState.value)
        }
    }

    val questionsList = questionsState.value
    // Both a null and an empty list fall through to the loader branch.
    if (!questionsList.isNullOrEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = YettelTheme.colors.background.flackBackgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            YettelLegacyComposeToolbar(title = toolbarTitle, onBackPressed = onBackClick)
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = Dimension.SPACING_4.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Passes a total of 3 and a 1-based position, so gameState 0 shows step 1 of 3.
                NetvilleCustomSlider(
                    3,
                    netvilleUiState.value.gameState + 1,
                    viewModel = viewModel
                )

                // gameState must stay below the list size, because it indexes the list directly.
                Text(
                    text = questionsList[netvilleUiState.value.gameState].questionText ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                    color = YettelTheme.colors.text.textColor,
                    textAlign = TextAlign.Center,
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4),
                )
                Column(
                    Modifier
                        .padding(top = Dimension.SPACING_4.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Before the reveal only the picked card reads "Selected". After the reveal
                    // the correct card reads "Correct" whatever was picked, a wrong pick reads
                    // "Incorrect" and the rest read "Default". For example, picking index 1 when
                    // index 2 holds correctAnswerId marks 2 Correct and 1 Incorrect.
                    questionsList[netvilleUiState.value.gameState].options?.forEachIndexed { index, quizGameAnswer ->
                        QuizGameAnswerCard(
                            text = quizGameAnswer.answerText,
                            question =
                            if (index == netvilleUiState.value.selectedAnswer && !netvilleUiState.value.showResult) {
                                "Selected"
                            } else if (netvilleUiState.value.showResult && quizGameAnswer.answerId == netvilleUiState.value.correctAnswerId) {
                                "Correct"
                            } else if (netvilleUiState.value.showResult && index == netvilleUiState.value.selectedAnswer) {
                                "Incorrect"
                            } else "Default",
                        ) {
                            // Only the first pick of a question counts
                            if (netvilleUiState.value.selectedAnswer == -1) {
                                // Once this is set, the selectedAnswer == -1 check blocks further
                                // taps on this question.
                                viewModel.updateSelectedAnswer(index)
                                // Runs in the composition's scope, so the delays and navigation
                                // are cancelled if the screen leaves composition.
                                coroutineScope.launch {
                                    delay(DELAY_500)
                                    viewModel.updateShowResultState(true)
                                    // correctAnswerId is read after the delay, and it holds the
                                    // value that the LaunchedEffect stored for this question.
                                    if (quizGameAnswer.answerId == netvilleUiState.value.correctAnswerId) {
                                        // Questions 0 and 1 only reveal the next button; advancing
                                        // waits for the user.
                                        if (netvilleUiState.value.gameState < 2) {
                                            viewModel.updateShowNextButtonState(true)
                                        }
                                        // On the last question the stored currentState decides the
                                        // target: "Incorrect" leads to the error screen, and
                                        // anything else leads to success.
                                        if (netvilleUiState.value.gameState == 2) {
                                            if (netvilleUiState.value.currentState == "Incorrect") {
                                                delay(DELAY_2000)
                                                navigateToError(gamesLeft)
                                            } else {
                                                delay(DELAY_500)
                                                navigateToSuccess(gameIdState.value)
                                            }
                                        }
                                    } else {
                                        viewModel.updateCurrentState("Incorrect")
                                        delay(DELAY_2000)
                                        // Decrements without going negative: 3 becomes 2, and 0
                                        // stays 0.
                                        updateGameLeft =
                                            if (gamesLeft > 0) gamesLeft - 1 else 0
                                        navigateToError(updateGameLeft)
                                    }
                                }
                            }
                        }
                    }
                }
                // The button's onClick calls resetGame on the view model.
                if (netvilleUiState.value.isNextButtonVisible) {
                    YettelComposeButton(
                        modifier = Modifier
                            .padding(top = Dimension.SPACING_6.dp, bottom = 17.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(100.dp),
                        null,
                        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                        text = InitializeLocalizationNetvillKey.NETVILL_NEXT_QUESTION_BTN.localized(),
                        textColor = YettelTheme.colors.surface.buttonColor,
                        backgroundColor = YettelTheme.colors.background.flackBackgroundColor,
                        onClick = {
                            viewModel.resetGame()
                        })
                }
            }
        }
    } else {
        // Shown while the question list is null or empty.
        FullScreenLoaderComposable(modifier = modifier, false)
    }
}
