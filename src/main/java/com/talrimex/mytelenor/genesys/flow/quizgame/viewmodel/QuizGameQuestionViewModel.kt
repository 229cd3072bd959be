/*
 * Loads the quiz questions for the topic in the navigation route and keeps the screen's game
 * progress as state flows. At creation it clears the per-question fields, asks the repository for
 * questions in the current language, and then starts collecting the repository's question and
 * error flows. A question list or an error is written to both the questions state and the combined
 * screen state, so the two stay in step. The screen then drives play through the public setters.
 * updateGameState moves to the next question and looks up its correct answer id, so it works only
 * after questions have loaded.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.talrimex.mytelenor.genesys.core.repository.interfaces.QuizGameRepository
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.flow.quizgame.controller.QuizGameRoute
import com.talrimex.mytelenor.genesys.flow.quizgame.enumeration.QuizGameAnswerState
import com.talrimex.mytelenor.genesys.flow.quizgame.model.QuizGameQuestionScreenUiState
import com.talrimex.mytelenor.genesys.flow.quizgame.uistates.QuizGameQuestionUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The number of lives the player gets each time a question list arrives; reduceLife counts down
 * from here to zero.
 */
const val DEFAULT_PLAYER_LIVES = 3

class QuizGameQuestionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val quizGameRepository: QuizGameRepository,
    private val getLanguageCodeUseCase: GetLanguageCodeUseCase
) : ViewModel() {

    // Handles get quiz game questions
    private val _quizGameQuestionUiState = MutableStateFlow<QuizGameQuestionUiState>(QuizGameQuestionUiState.Loading)
    val quizGameQuestionUiState = _quizGameQuestionUiState.asStateFlow()

    // Consolidated UI State for the entire screen
    private val _screenUiState = MutableStateFlow(QuizGameQuestionScreenUiState())
    val screenUiState = _screenUiState.asStateFlow()

    init {
        // Updates request data from the route
        val requestData = savedStateHandle.toRoute<QuizGameRoute.QuizGameQuestions>()
        // Issues the request before the collectors below start; the results reach the state only
        // through those collectors.
        updateRequestData(requestData.topicId)
        // Observe quiz game questions state
        observeQuizQuestionState()
        // Initialize error handling
        observeErrors()
    }

    private fun fetchQuestions(topicID: Int) {
        quizGameRepository.getQuizGameQuestions(topicID, language = getLanguageCodeUseCase())
    }

    private fun observeErrors() {
        viewModelScope.launch {
            quizGameRepository.quizGameQuestionsError.collect { errors ->
                errors?.let {
                    // Both state flows are set to Error, so the screen shows the error whichever
                    // flow it reads.
                    _quizGameQuestionUiState.value = QuizGameQuestionUiState.Error

                    _screenUiState.update { currentState ->
                        currentState.copy(
                            questionUiState = QuizGameQuestionUiState.Error
                        )
                    }

                    // Sets the repository's error back to null once it is handled, so the same
                    // error is not handled again; the null emission is skipped by the let.
                    quizGameRepository.quizGameQuestionsError.value = null
                }
            }
        }
    }

    private fun observeQuizQuestionState() {
        viewModelScope.launch {
            // Null emissions are skipped. Each list that arrives resets lives to
            // DEFAULT_PLAYER_LIVES and gameState to 0, so any new list restarts the game from the
            // first question.
            quizGameRepository.quizGameQuestions.filterNotNull().collect { successData ->

                // Converts dataclass to Success
                val successState = QuizGameQuestionUiState.Success(successData)
                // Updates the UI questions to Success
                _quizGameQuestionUiState.value = successState
                // Updates the UI state
                _screenUiState.update { currentState ->
                    updateCorrectAnswerForCurrentQuestion(
                        currentState.copy(
                        questionUiState = successState,
                        playerLives = DEFAULT_PLAYER_LIVES,
                        gameState = 0
                    ),
                        successState
                    )
                }
            }
        }
    }

    private fun updateCorrectAnswerForCurrentQuestion(
        currentUiState: QuizGameQuestionScreenUiState,
        successState: QuizGameQuestionUiState.Success
    ): QuizGameQuestionScreenUiState {
        // gameState is the index of the current question. With two questions and gameState 2,
        // getOrNull gives null and the id falls back to 0; an empty list does the same.
        val currentQuestion = successState.questionList.getOrNull(currentUiState.gameState)
        // Only the first entry of correctAnswers is used as the correct answer.
        val correctAnswerId = currentQuestion?.correctAnswers?.firstOrNull()?.answerId ?: 0

        return currentUiState.copy(correctAnswerId = correctAnswerId)
    }

    private fun updateRequestData(topicID: Int) {
        resetQuestionState()
        fetchQuestions(topicID = topicID)
    }

    // Game state updates
    fun reduceLife() {
        _screenUiState.update { currentState ->
            currentState.copy(
                playerLives = if (currentState.playerLives > 0) {
                    currentState.playerLives - 1
                } else {
                    0
                }
            )
        }
    }

    fun resetQuestionState() {
        _screenUiState.update { currentState ->
            currentState.copy(
                selectedAnswer = -1,
                showResult = false,
                isNextButtonVisible = false,
                currentAnswerState = QuizGameAnswerState.Default
            )
        }
    }

    fun setCurrentAnswerState(state: QuizGameAnswerState) {
        _screenUiState.update { currentState ->
            currentState.copy(currentAnswerState = state)
        }
    }

    fun setNextButtonVisible(visible: Boolean) {
        _screenUiState.update { currentState ->
            currentState.copy(isNextButtonVisible = visible)
        }
    }

    fun setSelectedAnswer(index: Int) {
        _screenUiState.update { currentState ->
            currentState.copy(selectedAnswer = index)
        }
    }

    fun showResult(show: Boolean) {
        _screenUiState.update { currentState ->
            currentState.copy(showResult = show)
        }
    }

    fun updateGameState() {
        _screenUiState.update { currentState ->
            val newState = currentState.copy(gameState = currentState.gameState + 1)
            // Precondition: the questions state must be Success, otherwise this cast throws.
            val successState = _quizGameQuestionUiState.value as QuizGameQuestionUiState.Success
            updateCorrectAnswerForCurrentQuestion(newState, successState)
        }
    }
}
