/*
 * Serializable validity window with optional start and end timestamps, both null when absent;
 * OffsetDateTime needs a contextual serializer supplied at runtime.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidForDTOMobileResponseDTO (

    @Contextual
    @SerialName("startDateTime")
    val startDateTime: OffsetDateTime? = null,

    @Contextual
    @SerialName("endDateTime")
    val endDateTime: OffsetDateTime? = null

)
