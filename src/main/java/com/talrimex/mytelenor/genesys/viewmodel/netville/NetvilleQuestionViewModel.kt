/*
 * Holds a quiz's questions, game id and UI state as state flows for the screen to observe. At
 * creation it starts collecting the repository's questions and game id flows, copying only
 * non-null values into private flows. Fetching questions only asks the repository, and the result
 * arrives through that collector. The UI update methods each replace the NetvillGameState with a
 * modified copy, and resetGame clears per-question fields and bumps a counter.
 */
package com.talrimex.mytelenor.genesys.viewmodel.netville

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.QuizGameAnswer
import com.talrimex.mytelenor.genesys.core.model.QuizGameQuestionsDataClass
import com.talrimex.mytelenor.genesys.core.model.netville.NetvillGameState
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NetvilleQuestionViewModel : ViewModel() {

    /**
     * Stays null until the repository first emits a list, and later nulls are skipped, so it keeps
     * the last list received.
     */
    private val _questionsList = MutableStateFlow<List<QuizGameQuestionsDataClass>?>(null)
    private val questionsList: StateFlow<List<QuizGameQuestionsDataClass>?> =
        _questionsList.asStateFlow()

    private val _gameId = MutableStateFlow<Int?>(null)
    private val gameId: StateFlow<Int?> =
        _gameId.asStateFlow()

    private val _quizUiState = MutableStateFlow(
        NetvillGameState()
    )
    private val quizUiState: StateFlow<NetvillGameState> = _quizUiState

    /**
     * The language is read once at construction, so every later fetch uses that language even if
     * the setting changes.
     */
    private val _currentLanguage = DependencyFactory.localisationManager.getCurrentLanguage().second
    init {
        observeNetvilleQuestionState()
    }

    private fun observeGameId(){
        viewModelScope.launch {
            RepositoryFactory.quizGameRepository.quizGameGameId.collect{
                if (it != null) {
                    _gameId.value = it
                }
            }
        }
    }

    fun getGameId() = gameId

    /**
     * Incrementing the counter makes each reset produce a state that differs from the previous
     * one, so StateFlow, which drops equal values, still emits it.
     */
    private fun updateGameState() {
        _quizUiState.value = _quizUiState.value.copy(
            gameState = _quizUiState.value.gameState + 1
        )
        return
    }

    fun getQuizUiState(): StateFlow<NetvillGameState> = quizUiState
    fun getQuestionsList(): StateFlow<List<QuizGameQuestionsDataClass>?> = questionsList

    private fun observeNetvilleQuestionState() {
        viewModelScope.launch {
            RepositoryFactory.quizGameRepository.quizGameQuestions.collect {
                if (it != null) {
                    _questionsList.value = it
                }
            }
        }
        // Both collectors run in viewModelScope until the ViewModel is cleared.
        observeGameId()
    }

    /**
     * Nothing is returned here; the loaded questions reach questionsList through the
     * quizGameQuestions collector.
     */
    fun getNetvilleQuestion(questionId: Int) {
        viewModelScope.launch {
            RepositoryFactory.quizGameRepository.getQuizGameQuestions(
                questionId, _currentLanguage
            )
        }
    }

    fun updateSelectedAnswer(answerId: Int) {
        _quizUiState.value = _quizUiState.value.copy(
            selectedAnswer = answerId
        )
    }

    fun updateShowNextButtonState(show: Boolean) {
        _quizUiState.value = _quizUiState.value.copy(
            isNextButtonVisible = show
        )
    }

    fun updateShowResultState(state: Boolean) {
        _quizUiState.value = _quizUiState.value.copy(
            showResult = state
        )
    }

    fun getCorrectAnswersForQuestion(index: Int): List<QuizGameAnswer> {
        // A null list or an out-of-range index both give an empty list, for example index 5 with
        // three questions.
        val questions = questionsList.value ?: return emptyList()
        return questions.getOrNull(index)?.correctAnswers ?: emptyList()
    }

    fun updateCorrectAnswerState(corretAnswer: Int) {
        _quizUiState.value = _quizUiState.value.copy(
            correctAnswerId = corretAnswer
        )
    }

    fun updateCurrentState(state: String) {
        _quizUiState.value = _quizUiState.value.copy(
            currentState = state
        )
    }

    fun resetGame() {
        // correctAnswerId is left as it was; only these four fields are reset before the counter
        // is bumped.
        _quizUiState.value = _quizUiState.value.copy(
            isNextButtonVisible = false,
            selectedAnswer = -1,
            showResult = false,
            currentState = "Default"
        )
        updateGameState()
    }

    fun resetQuestionList() {
        // This nulls the repository's shared flow only; the local list keeps its old value because
        // the collector ignores null.
        RepositoryFactory.quizGameRepository.quizGameQuestions.value = null
    }

    fun getProgressForIndicator(indicatorIndex: Int): Float {
        // Indicator indices other than 1, 2 and 3 return 0 at once.
        val questionRange: IntRange = when (indicatorIndex) {
            1 -> 2..8
            2 -> 9..15
            3 -> 16..22
            else -> return 0f
        }

        val progressStart = questionRange.first - 1   // Offset by -1 to match indexing
        val progressEnd = questionRange.last

        return when {
            indicatorIndex < progressStart -> 0f          // Not started yet
            indicatorIndex >= progressEnd -> 1f           // Completed
            else -> (indicatorIndex - progressStart).toFloat() / (progressEnd - progressStart)
        }
    }

}
