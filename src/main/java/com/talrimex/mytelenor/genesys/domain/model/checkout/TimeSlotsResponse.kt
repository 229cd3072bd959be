/*
 * Groups TimeSlot entries under one calendar date; unlike TimeSlot, neither property is nullable.
 */
package com.talrimex.mytelenor.genesys.domain.model.checkout

import java.time.LocalDate

data class TimeSlotsResponse(
    val date: LocalDate,
    val timeSlots: List<TimeSlot>,
)
