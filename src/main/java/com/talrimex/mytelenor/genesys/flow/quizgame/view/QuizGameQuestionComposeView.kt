/*
 * Renders one quiz question screen from two view-model state flows and turns answer taps into game
 * progress. The top composable shows a spinner, an error view or the question body, depending on
 * the question-loading state. Two effects in it watch the screen state: one ends the game 2 s
 * after lives reach zero, and the other sets when the Next button may show. In the body, a tap
 * records the chosen index, waits 500 ms, marks a wrong answer and takes a life, then reveals the
 * result. On the last index it reports success with 8, 9 or 10, depending on the hearts left. Next
 * resets the question state before advancing gameState, so each question accepts one tap.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.view

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationQuizGameKey
import com.talrimex.mytelenor.genesys.core.model.QuizGameAnswer
import com.talrimex.mytelenor.genesys.core.model.QuizGameQuestionsDataClass
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.loading.GeneralLoadingScreen
import com.talrimex.mytelenor.genesys.flow.loading.LoadingType
import com.talrimex.mytelenor.genesys.flow.quizgame.enumeration.QuizGameAnswerState
import com.talrimex.mytelenor.genesys.flow.quizgame.model.QuizGameQuestionScreenUiState
import com.talrimex.mytelenor.genesys.flow.quizgame.uistates.QuizGameQuestionUiState
import com.talrimex.mytelenor.genesys.flow.quizgame.viewmodel.QuizGameQuestionViewModel
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark
import com.talrimex.mytelenor.genesys.view.compose.CustomComposeErrorView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Delays in milliseconds: 500 ms before an answer is revealed and before success is reported, and
 * 2000 ms before failure is reported.
 */
private const val DELAY_500 = 500L
private const val DELAY_2000 = 2000L
/**
 * Values passed to onGameSuccess or onGameFail when the last question finishes, picked from the
 * hearts left.
 */
private const val GOOD_ANSWERS_10 = 10
private const val GOOD_ANSWERS_9 = 9
private const val GOOD_ANSWERS_8 = 8
private const val GOOD_ANSWERS_7 = 7
/**
 * The row always draws three hearts; lives above three still fill only three.
 */
private const val HEART_ICON_NUMBERS = 3

/**
 * Collects both view-model flows with lifecycle awareness and routes loading to a spinner, error
 * to a view whose button calls onErrorClick, and success to the body wired to view-model actions.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun QuizGameQuestionComposeView(
    onBackClick: () -> Unit,
    onGameFail: (Int) -> Unit,
    onGameSuccess: (Int) -> Unit,
    onErrorClick: () -> Unit,
    title: String,
    model: QuizGameQuestionViewModel = hiltViewModel(),
) {
    // Drives only the loading, error or success switch below; the body reads its question list
    // from screenUiState.questionUiState instead.
    val questionUiState by model.quizGameQuestionUiState.collectAsStateWithLifecycle()
    // Holds per-question fields: index (gameState), lives, selected answer, correct answer id,
    // result flag and Next visibility.
    val screenUiState by model.screenUiState.collectAsStateWithLifecycle()
    // The delayed effect below reads this holder, so it calls the latest onGameFail passed in
    // during the 2 s wait without restarting.
    val updatedOnGameFail by rememberUpdatedState(onGameFail)

    // Keyed on lives, so it restarts on every change; if lives change again during the 2 s wait,
    // the pending failure is cancelled.
    LaunchedEffect(screenUiState.playerLives) {
        if (screenUiState.playerLives == 0) {
            delay(DELAY_2000)
            // Passes the question index minus two; failing while on index 5 reports 3.
            updatedOnGameFail(screenUiState.gameState - 2)
        }
    }

    // Recomputes Next visibility whenever the result is revealed, the question advances or a life
    // is lost.
    LaunchedEffect(
        screenUiState.showResult,
        screenUiState.gameState,
        screenUiState.playerLives,
    ) {
        val questionList = (screenUiState.questionUiState as? QuizGameQuestionUiState.Success)
            ?.questionList
        // With 10 questions, index 9 is last; with no Success list, no question counts as last.
        val isLastQuestion = questionList?.let { screenUiState.gameState == it.size - 1 } ?: false
        // Next shows only once the result is revealed, not on the last question, and while lives
        // remain; at those two ends the tap handler or the lives effect finishes the game instead.
        model.setNextButtonVisible(
            screenUiState.showResult && !isLastQuestion && screenUiState.playerLives != 0,
        )
    }

    // The local val lets each branch see the smart-cast state.
    when (val state = questionUiState) {
        is QuizGameQuestionUiState.Loading -> GeneralLoadingScreen(
            loadingType = LoadingType.SimpleSpinner,
            backgroundColor = YettelTheme.colors.surface.navbarLime,
        )

        is QuizGameQuestionUiState.Error -> CustomComposeErrorView(
            errorTitle = InitializeLocalizationQuizGameKey.QUIZ_GAME_ERROR_TITLE.localize(),
            errorText = InitializeLocalizationQuizGameKey.QUIZ_GAME_ERROR_TXT.localize(),
            errorButton = InitializeLocalizationQuizGameKey.QUIZ_GAME_ERROR_BTN.localize(),
        ) {
            onErrorClick()
        }

        is QuizGameQuestionUiState.Success -> QuizGameQuestionBody(
            state = screenUiState,
            title = title,
            onBackClick = onBackClick,
            onSelectAnswer = model::setSelectedAnswer,
            onNextClick = {
                model.resetQuestionState()
                model.updateGameState()
            },
            onGameFail = onGameFail,
            onGameSuccess = onGameSuccess,
            onShowResult = model::showResult,
            onSetCurrentAnswerState = model::setCurrentAnswerState,
            onReduceLife = model::reduceLife,
        )
    }
}

/**
 * Draws the top bar, progress stepper, hearts, optional image, question text, answer cards and the
 * optional Next button. Each answer card handles its own tap and reveal sequence through the
 * callbacks.
 */
@Composable
internal fun QuizGameQuestionBody(
    state: QuizGameQuestionScreenUiState,
    title: String,
    onBackClick: () -> Unit,
    onSelectAnswer: (Int) -> Unit,
    onNextClick: () -> Unit,
    onGameFail: (Int) -> Unit,
    onGameSuccess: (Int) -> Unit,
    onShowResult: (Boolean) -> Unit,
    onSetCurrentAnswerState: (QuizGameAnswerState) -> Unit,
    onReduceLife: () -> Unit,
) {
    // Null unless the screen state also holds Success; later reads fall back to null, empty text
    // or an empty list.
    val questionList = (state.questionUiState as? QuizGameQuestionUiState.Success)
        ?.questionList
    val scope = rememberCoroutineScope()
    // getOrNull makes an out-of-range index give no image and, below, no answers instead of
    // throwing.
    val questionImage = questionList?.getOrNull(state.gameState)?.questionImg
    val answers: List<QuizGameAnswer> =
        questionList?.getOrNull(state.gameState)?.options ?: emptyList()
    // Read once per composition; the tap handler uses its own snapshot of state, not this value.
    val heartsNumber = state.playerLives

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        topBar = {
            TopAppBar(
                props = TopAppBarProps(
                    title = title,
                    backButtonContentDescription = "",
                    onBackClick = onBackClick,
                ),
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(YettelTheme.colors.background.fullPage)
                .padding(innerPadding)
                .padding(horizontal = YettelTheme.dimensions.spacing.medium)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Progress Stepper
            questionList?.let {
                // Gets the last index, not the count; 10 questions give totalSteps 9 while
                // currentStep runs 0 to 9.
                QuizGameSlidingStepper(
                    currentStep = state.gameState,
                    totalSteps = it.size - 1,
                )
            }

            // 3 Hearts
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 26.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // With 2 lives, indices 0 and 1 draw filled hearts and index 2 an outline.
                repeat(HEART_ICON_NUMBERS) { index ->
                    val heartPainter = painterResource(
                        if (index < heartsNumber) R.drawable.heart_filled else R.drawable.heart,
                    )

                    // Every heart, filled or not, takes the alert tint while currentAnswerState is
                    // Incorrect, and keeps it until the view model changes that state.
                    val tint = if (state.currentAnswerState == QuizGameAnswerState.Incorrect) {
                        RawColor.mainAlertColor
                    } else {
                        YettelTheme.colors.text.default
                    }

                    Image(
                        painter = heartPainter,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(27.dp),
                        colorFilter = ColorFilter.tint(tint),
                    )
                }
            }

            // Image
            if (questionImage.isNullOrEmpty()) {
                // A null or empty image URL leaves a spacer of the large spacing instead of the
                // 156 dp image box.
                Spacer(modifier = Modifier.height(YettelTheme.dimensions.spacing.large))
            } else {
                Box(
                    modifier = Modifier
                        .padding(top = YettelTheme.dimensions.spacing.medium)
                        .fillMaxWidth()
                        .height(156.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // Coil loads the URL string asynchronously and fits it into 150 dp of height
                    // inside the 156 dp box.
                    AsyncImage(
                        model = questionImage,
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .height(150.dp),
                    )
                }
            }

            // Question
            AppText(
                text = questionList?.get(state.gameState)?.questionText ?: "",
                textStyle = YettelTheme.typography.heading4,
                modifier = Modifier.fillMaxWidth(),
                color = YettelTheme.colors.text.default,
                textAlign = TextAlign.Center,
            )

            Column(
                modifier = Modifier
                    .padding(top = YettelTheme.dimensions.spacing.medium)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Branch order matters. Before the reveal, only the picked index shows Selected.
                // After it, the correct answer shows Correct even if not picked, and a wrong pick
                // shows Incorrect. With pick 1, correct id 2 and result shown, the cards read
                // Default, Incorrect, Correct. selectedAnswer is compared as a list index and
                // correctAnswerId as an answerId.
                answers.forEachIndexed { index, answer ->
                    val answerState = when {
                        index == state.selectedAnswer && !state.showResult -> "Selected"
                        state.showResult && answer.answerId == state.correctAnswerId -> "Correct"
                        state.showResult && index == state.selectedAnswer -> "Incorrect"
                        else -> "Default"
                    }
                    // The card gets its visual state as one of four strings through the question
                    // parameter.
                    QuizGameAnswerCard(
                        text = answer.answerText,
                        question = answerState,
                        onClick = {
                            if (state.selectedAnswer == -1) {
                                // Recording the index first makes the -1 check above ignore
                                // further taps until selectedAnswer is back to -1.
                                onSelectAnswer(index)
                                // Correctness is judged by id, not by position in the options
                                // list.
                                val isIncorrectAnswered = answer.answerId != state.correctAnswerId

                                // The scope belongs to this composable, so leaving the screen
                                // cancels any pending delay and the callbacks after it.
                                scope.launch {
                                    // The pick stays shown as Selected for 500 ms before any
                                    // reveal or life loss.
                                    delay(DELAY_500)
                                    if (isIncorrectAnswered) {
                                        onSetCurrentAnswerState(QuizGameAnswerState.Incorrect)
                                        onReduceLife()
                                    }
                                    // Computed locally because state is the snapshot captured at
                                    // tap time and does not reflect reduceLife; 1 life and a wrong
                                    // answer give 0.
                                    val playerHeartsLeft = if (isIncorrectAnswered) {
                                        state.playerLives - 1
                                    } else {
                                        state.playerLives
                                    }
                                    // Flips the cards to their Correct and Incorrect looks and,
                                    // through the outer effect, allows Next to show.
                                    onShowResult(true)
                                    // Zero hearts is left to the `playerLives` effect, which ends
                                    // the game 2 s after the result, whatever the question index.
                                    // Otherwise the game only finishes on the last index
                                    // (size - 1). With no list this compares against 1 - 1 = 0.
                                    if (playerHeartsLeft == 0) {
                                        return@launch
                                    } else if (state.gameState == (questionList?.size ?: 1) - 1) {
                                        if (isIncorrectAnswered && playerHeartsLeft < 1) {
                                            delay(DELAY_2000)
                                            onGameFail(GOOD_ANSWERS_7)
                                        } else {
                                            // Waits 500 ms after the reveal before finishing a
                                            // game the player survived.
                                            delay(DELAY_500)
                                            // Hearts left pick the value: 1 gives 8, 2 gives 9,
                                            // and 3 or any other count gives 10; a wrong last
                                            // answer with 3 lives leaves 2, giving 9.
                                            val coins = when (playerHeartsLeft) {
                                                1 -> GOOD_ANSWERS_8
                                                2 -> GOOD_ANSWERS_9
                                                else -> GOOD_ANSWERS_10
                                            }
                                            onGameSuccess(coins)
                                        }
                                    }
                                }
                            }
                        },
                    )
                }
            }

            // The flag comes from the view model, set by the visibility effect in the top
            // composable; tapping calls onNextClick.
            if (state.isNextButtonVisible) {
                // Button Next
                AppButton(
                    buttonConfig = ButtonConfig(
                        buttonType = ButtonType.FullWidth(
                            label = InitializeLocalizationQuizGameKey.QUIZ_GAME_NEXT_BTN.localize(),
                        ),
                        buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                    ),
                    onClick = onNextClick,
                    modifier = Modifier
                        .padding(
                            top = YettelTheme.dimensions.spacing.small,
                            bottom = 17.dp,
                        )
                        .fillMaxWidth(),
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun QuestionsBodyPreview() {
    YettelTheme(isSystemInDarkTheme()) {
    }
}

/**
 * Three identical sample questions, each with three options whose ids are 0 to 2, and a
 * correct-answer entry with id 2 that matches the third option by id.
 */
internal fun fakeListForQuestionRepresentation() = listOf(
    QuizGameQuestionsDataClass(
        questionId = 2,
        questionType = "",
        questionImg = "",
        questionText = "Why choose Yettel?",
        options = listOf(
            QuizGameAnswer(
                0,
                "Just",
            ),
            QuizGameAnswer(
                1,
                "Because",
            ),
            QuizGameAnswer(
                2,
                "Best",
            ),
        ),
        correctAnswers = listOf(QuizGameAnswer(2, "Yes")),
    ),
    QuizGameQuestionsDataClass(
        questionId = 2,
        questionType = "",
        questionImg = "",
        questionText = "Why choose Yettel?",
        options = listOf(
            QuizGameAnswer(
                0,
                "Just",
            ),
            QuizGameAnswer(
                1,
                "Because",
            ),
            QuizGameAnswer(
                2,
                "Best",
            ),
        ),
        correctAnswers = listOf(QuizGameAnswer(2, "Yes")),
    ),
    QuizGameQuestionsDataClass(
        questionId = 2,
        questionType = "",
        questionImg = "",
        questionText = "Why choose Yettel?",
        options = listOf(
            QuizGameAnswer(
                0,
                "Just",
            ),
            QuizGameAnswer(
                1,
                "Because",
            ),
            QuizGameAnswer(
                2,
                "Best",
            ),
        ),
        correctAnswers = listOf(QuizGameAnswer(2, "Yes")),
    ),
)
