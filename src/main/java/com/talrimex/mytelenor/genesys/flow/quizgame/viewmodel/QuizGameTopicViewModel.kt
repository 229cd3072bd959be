/*
 * Fetches quiz topics for the current language and theme on creation and merges the repository's
 * topic and error flows into one UI state. Topics become Success holding only visible entries,
 * while any non-null error becomes Error and is then cleared in the repository.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.repository.interfaces.QuizGameRepository
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.flow.quizgame.uistates.QuizGameTopicUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class QuizGameTopicViewModel @Inject constructor(private val ytelPreferences: YtelPreferencies, private val getLanguageCode: GetLanguageCodeUseCase, private val quizGameRepository: QuizGameRepository) : ViewModel() {

    private val _quizGameUiState = MutableStateFlow<QuizGameTopicUiState>(QuizGameTopicUiState.Loading)
    val quizGameUiState = _quizGameUiState.asStateFlow()


    init {
        getQuizGameTopics()
        observeQuizTopicState()
    }

    private fun checkErrors() {
        viewModelScope.launch {
            quizGameRepository.quizGameTopicError.collect {
                if (it != null) {
                    _quizGameUiState.value = QuizGameTopicUiState.Error
                }
                // Resetting consumes the error; the null emission this causes is skipped by the
                // check above.
                quizGameRepository.quizGameTopicError.value = null
            }
        }

    }

    private fun getQuizGameTopics() {
        viewModelScope.launch {
            // Theme is sent as "dark" or "light" from the stored dark mode setting.
            quizGameRepository.getQuizGameTopics(
                getLanguageCode.invoke(),
                if (ytelPreferences.isDarkMode()) "dark" else "light"
            )
        }
    }

    private fun observeQuizTopicState() {
        viewModelScope.launch {
            quizGameRepository.quizGameTopics.collect {
                if (it != null) {
                    // Both collectors write the same state, so a later topics emission replaces
                    // Error with Success.
                    _quizGameUiState.value = QuizGameTopicUiState.Success(it.filter { it.topicVisibility })
                }
            }
        }
        // Error collection starts after the topics collector; both run for the ViewModel's
        // lifetime.
        checkErrors()
    }
}
