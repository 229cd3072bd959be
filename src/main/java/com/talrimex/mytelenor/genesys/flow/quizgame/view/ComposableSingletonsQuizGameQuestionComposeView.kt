/*
 * Holds a composable lambda that draws QuizGameQuestionBody from a fixed question screen state and
 * a title, with every callback a no-op, so the body shows static content and ignores interaction.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.view

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.flow.quizgame.enumeration.QuizGameAnswerState
import com.talrimex.mytelenor.genesys.flow.quizgame.model.QuizGameQuestionScreenUiState
import com.talrimex.mytelenor.genesys.flow.quizgame.uistates.QuizGameQuestionUiState

/**
 * The state wraps a Success list from fakeListForQuestionRepresentation, with the answer already
 * Selected and both hint flags off. Several callbacks share the types (Int) -> Unit and () ->
 * Unit, so swapping two of them would still compile.
 */
internal val quizGameQuestionComposeViewLambda: @Composable () -> Unit = {
    val quizGameQuestionUiState = QuizGameQuestionScreenUiState(
        uiState = QuizGameQuestionUiState.Success(
            questionList = fakeListForQuestionRepresentation()
        ),
        questionId = 3,
        questionStatusId = 2,
        questionType = 1,
        correctAnswerId = 0,
        hintFlag = false,
        hintRequestedFlag = false,
        answerState = QuizGameAnswerState.Selected
    )
    // Callbacks are passed in the order of the body's parameters
    QuizGameQuestionBody(
        quizGameQuestionUiState,
        "Questions Title",
        { },
        { _: Int -> },
        { },
        { _: Int -> },
        { _: Int -> },
        { _: Boolean -> },
        { _: QuizGameAnswerState -> },
        { }
    )
}
