/*
 * Holds an event id and type, the quiz and question ids, and an integer answer.
 */
package com.talrimex.mytelenor.genesys.core.model

data class QuizEventData(
    val id: String,
    val type: String,
    val quizId: String,
    val questionId: String,
    val answer: Int,
)
