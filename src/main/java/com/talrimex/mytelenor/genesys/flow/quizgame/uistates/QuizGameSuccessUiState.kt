/*
 * Success screen state, where a null prize game leads to the plain success texts in
 * QuizGameLocalizationHelper.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.uistates

import com.talrimex.mytelenor.genesys.core.model.prizegame.PrizeGameResponse

sealed interface QuizGameSuccessUiState {
    object Loading : QuizGameSuccessUiState
    data class Success(val prizeGame: PrizeGameResponse?) : QuizGameSuccessUiState
}
