/*
 * Carries one quiz topic's JSON fields through kotlinx.serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes, and callers must
 * handle each absent field.
 */
@Serializable
data class QuizTopicDTO(
    @SerialName("topicId") val topicId: Long? = null,
    @SerialName("topicTitle") val topicTitle: String? = null,
    @SerialName("topicDescription") val topicDescription: String? = null,
    @SerialName("topicImgUrl") val topicImgUrl: String? = null,
    @SerialName("topicVisibility") val topicVisibility: Boolean? = null,
    @SerialName("gameId") val gameId: Int? = null,
)
