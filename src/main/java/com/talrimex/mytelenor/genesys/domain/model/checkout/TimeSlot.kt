/*
 * Immutable slot with an id and offset-aware start and end times, all nullable.
 */
package com.talrimex.mytelenor.genesys.domain.model.checkout

import java.time.OffsetDateTime

data class TimeSlot(
    val id: String?,
    val startDateTime: OffsetDateTime?,
    val endDateTime: OffsetDateTime?,
)
