/*
 * Serializable span of two optional OffsetDateTime bounds that need a contextual serializer;
 * absent keys decode to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
public data class CountyPeriodDTO(
    @Contextual
    public val start: OffsetDateTime? = null,
    @Contextual
    public val end: OffsetDateTime? = null,
)
