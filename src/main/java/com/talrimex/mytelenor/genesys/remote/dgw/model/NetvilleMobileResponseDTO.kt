/*
 * Serializable data holder whose fields all default to null, so input missing any key still
 * decodes.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * lastAttempt decodes only if a contextual OffsetDateTime serializer is registered with the
 * format.
 */
@Serializable
data class NetvilleMobileResponseDTO(
    val cityName: String? = null,
    val quizTopicId: Int? = null,
    @Contextual val lastAttempt: OffsetDateTime? = null,
    val buildingId: Int? = null,
    val cityFinished: Boolean? = null
)
