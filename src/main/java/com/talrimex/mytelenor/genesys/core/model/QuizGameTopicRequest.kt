/*
 * Carries the id of the quiz topic a request is made for.
 */
package com.talrimex.mytelenor.genesys.core.model

data class QuizGameTopicRequest(
    val quizTopicId: Int
)
