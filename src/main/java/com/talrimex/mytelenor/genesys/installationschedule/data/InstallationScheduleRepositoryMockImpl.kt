/*
 * Serves fixed schedule data through the repository interface, suspending eight seconds before
 * each successful reply. A per-instance flag makes the first date-range request fail and later
 * ones succeed. Both overrides rebuild their lists from the companion helpers on every call.
 */
package com.talrimex.mytelenor.genesys.installationschedule.data

import com.talrimex.mytelenor.genesys.checkout.domain.TimeSlot
import java.time.LocalDate
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.delay

class InstallationScheduleRepositoryMockImpl @Inject constructor() : InstallationScheduleRepository {
    /**
     * Cleared on the first call and never set again, so each instance throws just once.
     */
    private var firstCall = true
    companion object {
        private const val DELAY = 8000L
        private const val MAGICNUM2 = 2L
        private const val MAGICNUM12 = 12L
        private const val MAGICNUM10 = 10L

        /**
         * Dates are taken at call time: today to ten days ahead, then twelve to two days ago.
         */
        fun getMockAvailableDateRanges() : List<AvailableDateRangeDto> {
            return listOf(
                AvailableDateRangeDto(LocalDate.now(), LocalDate.now().plusDays(MAGICNUM10)),
                AvailableDateRangeDto(LocalDate.now().minusDays(MAGICNUM12), LocalDate.now().minusDays(MAGICNUM2)),
            )
        }

        /**
         * Returns the same three slots for any requested date, and only the last argument is drawn
         * at random on each call.
         */
        fun getMockTimeSlots() : List<TimeSlot> {
            return listOf(TimeSlot("1", "2026-01-30","09:00","12:00", Random.nextBoolean()),
                TimeSlot("2", "2026-01-30","12:00","16:00", Random.nextBoolean()),
                TimeSlot("3", "2026-01-30","16:00","20:00", Random.nextBoolean()))
        }
    }

    override suspend fun getAvailableDateRanges(): List<AvailableDateRangeDto> {
        // The first call fails on purpose to simulate a loading error
        if (firstCall) {
            firstCall = false
            // Thrown before the delay, so the failure arrives at once.
            throw IllegalStateException("Failed to load available date ranges")
        }
        delay(DELAY)
        return getMockAvailableDateRanges()
    }

    override suspend fun getTimeSlots(date: LocalDate): List<TimeSlot> {
        delay(DELAY)
        return getMockTimeSlots()
    }
}
