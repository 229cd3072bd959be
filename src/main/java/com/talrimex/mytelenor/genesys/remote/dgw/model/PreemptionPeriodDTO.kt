/*
 * Optional start and end times, null when absent; @Contextual requires a registered OffsetDateTime
 * serializer.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PreemptionPeriodDTO(
    @Contextual
    val start: OffsetDateTime? = null,
    @Contextual
    val end: OffsetDateTime? = null
)
