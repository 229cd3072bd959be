/*
 * Optional validity period whose OffsetDateTime ends need a contextual serializer registered in
 * the serializers module.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
public data class ValidForDTOMobileDTO(
    @Contextual
    public val startDateTime: OffsetDateTime? = null,
    @Contextual
    public val endDateTime: OffsetDateTime? = null,
)
