/*
 * Holds a quiz's question list together with the game id it belongs to.
 */
package com.talrimex.mytelenor.genesys.core.model

data class QuizGameQuestionsResponse(
    val questions: List<QuizGameQuestionsDataClass>,
    val gameId: Int
)
