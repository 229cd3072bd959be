/*
 * One quiz answer: a numeric id and its answer text.
 */
package com.talrimex.mytelenor.genesys.core.model

data class QuizGameAnswer(
        val answerId: Int,
        val answerText: String
)
