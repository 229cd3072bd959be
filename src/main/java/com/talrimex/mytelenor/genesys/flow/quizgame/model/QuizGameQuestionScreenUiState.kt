/*
 * Holds the question screen's render state: how far the question list has loaded, plus
 * per-question progress such as remaining lives, the chosen and correct answer ids, and flags for
 * showing the result and next button.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.model

import com.talrimex.mytelenor.genesys.flow.quizgame.enumeration.QuizGameAnswerState
import com.talrimex.mytelenor.genesys.flow.quizgame.uistates.QuizGameQuestionUiState

data class QuizGameQuestionScreenUiState(
    val questionUiState: QuizGameQuestionUiState = QuizGameQuestionUiState.Loading,
    val playerLives: Int = 3,
    val gameState: Int = 0,
    val correctAnswerId: Int = 0,
    val selectedAnswer: Int = -1,
    val showResult: Boolean = false,
    val isNextButtonVisible: Boolean = false,
    val currentAnswerState: QuizGameAnswerState = QuizGameAnswerState.Default,
)
