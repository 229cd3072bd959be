/*
 * Load status of the quiz topics: still loading, failed, or loaded with the list of topics.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.uistates

import com.talrimex.mytelenor.genesys.core.model.QuizTopicDataClass

sealed interface QuizGameTopicUiState {
    object Loading : QuizGameTopicUiState
    object Error : QuizGameTopicUiState
    data class Success(val topicList: List<QuizTopicDataClass>) : QuizGameTopicUiState
}
