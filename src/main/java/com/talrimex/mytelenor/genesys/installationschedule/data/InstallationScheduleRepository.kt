/*
 * Suspending data source for installation scheduling that gives the available date ranges and the
 * time slots for one chosen date.
 */
package com.talrimex.mytelenor.genesys.installationschedule.data

import com.talrimex.mytelenor.genesys.checkout.domain.TimeSlot
import java.time.LocalDate

interface InstallationScheduleRepository {
    suspend fun getAvailableDateRanges(): List<AvailableDateRangeDto>

    suspend fun getTimeSlots(date: LocalDate): List<TimeSlot>
}
