/*
 * Decodes one answer option's id and text; both default to null when the JSON omits them.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuizTopicQuestionAnswerDTO(
    @SerialName("answerId") val answerId: Long? = null,
    @SerialName("answerText") val answerText: String? = null,
)
