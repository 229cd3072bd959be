/*
 * Load status of the quiz questions: still loading, failed, or loaded with the fetched question
 * list.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.uistates

import com.talrimex.mytelenor.genesys.core.model.QuizGameQuestionsDataClass

sealed interface QuizGameQuestionUiState {
    object Loading : QuizGameQuestionUiState
    object Error : QuizGameQuestionUiState
    data class Success(val questionList: List<QuizGameQuestionsDataClass>) : QuizGameQuestionUiState
}
