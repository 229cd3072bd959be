/*
 * Carries an optional start and end timestamp, each null when absent from the payload.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TimePeriodDTO(
    @Contextual val endDateTime: OffsetDateTime? = null,
    @Contextual val startDateTime: OffsetDateTime? = null
)
