/*
 * Holds a quiz topic and its questions decoded from JSON; every field defaults to null, so absent
 * keys still decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class QuizTopicQuestionsMobileResponseDTO(
    val topicId: Long? = null,
    val topicTitle: String? = null,
    val gameId: Int? = null,
    val questions: List<QuizTopicQuestionDTO>? = null
)
