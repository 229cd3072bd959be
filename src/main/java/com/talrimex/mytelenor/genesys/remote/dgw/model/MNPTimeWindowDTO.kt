/*
 * Holds an optional start and end time, serialized through a contextual OffsetDateTime serializer
 * that the serializers module must register.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class MNPTimeWindowDTO(
    @Contextual val startDateTime: OffsetDateTime? = null,
    @Contextual val endDateTime: OffsetDateTime? = null
)
