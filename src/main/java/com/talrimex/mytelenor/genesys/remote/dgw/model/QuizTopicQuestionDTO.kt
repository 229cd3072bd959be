/*
 * Holds one quiz question, with its answer options and correct answers, for kotlinx.serialization;
 * every field defaults to null, so keys missing from the payload decode as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class QuizTopicQuestionDTO(
    val questionId: Long? = null,
    val questionType: QuestionType? = null,
    val questionImg: String? = null,
    val questionText: String? = null,
    val options: List<QuizTopicQuestionAnswerDTO>? = null,
    val correctAnswers: List<QuizTopicQuestionAnswerDTO>? = null
) {
    /**
     * kotlinx.serialization encodes these by constant name rather than by value, so each name must
     * stay equal to its value string.
     */
    @Serializable
    enum class QuestionType(val value: String) {
        SINGLE_CHOICE("SINGLE_CHOICE"),
        MULTIPLE_CHOICE_SINGLE("MULTIPLE_CHOICE_SINGLE"),
        MULTIPLE_CHOICE_MULTI("MULTIPLE_CHOICE_MULTI")
    }
}
