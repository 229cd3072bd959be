/*
 * Optional start and end of a validity period; @Contextual means the serializers module used must
 * register an OffsetDateTime serializer.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ValidForDTOMobileV2DTO(
    @Contextual val startDateTime: OffsetDateTime? = null,
    @Contextual val endDateTime: OffsetDateTime? = null
)
