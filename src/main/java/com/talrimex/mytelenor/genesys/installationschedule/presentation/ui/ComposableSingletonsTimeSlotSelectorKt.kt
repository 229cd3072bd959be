/*
 * Defines a single preview lambda that renders TimeSlotSelector with isLoading false and a
 * hard-coded list of seven one-hour TimeSlot values, so the selector can be seen with data and
 * without a repository or state object.
 */
package com.talrimex.mytelenor.genesys.installationschedule.presentation.ui

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.checkout.domain.TimeSlot

/**
 * All seven slots share one date and run back to back from 08:00 to 15:00, each ending where the
 * next begins. Only the first has isSelected true, so the preview shows one selected entry among
 * six unselected ones. The ids run from time-slot-1 to time-slot-7, so no two slots share an id.
 * Only isLoading and timeSlots are passed, so any other parameters of TimeSlotSelector take their
 * default values.
 */
object ComposableSingletonsTimeSlotSelectorKt {

    // Preview: Multiple Time Slots
    internal val timeSlotsPreview: @Composable () -> Unit = {
        val timeSlots = listOf(
            TimeSlot(
                id = "time-slot-1",
                date = "2026-01-30",
                startTime = "08:00",
                endTime = "09:00",
                isSelected = true
            ),
            TimeSlot(
                id = "time-slot-2",
                date = "2026-01-30",
                startTime = "09:00",
                endTime = "10:00",
                isSelected = false
            ),
            TimeSlot(
                id = "time-slot-3",
                date = "2026-01-30",
                startTime = "10:00",
                endTime = "11:00",
                isSelected = false
            ),
            TimeSlot(
                id = "time-slot-4",
                date = "2026-01-30",
                startTime = "11:00",
                endTime = "12:00",
                isSelected = false
            ),
            TimeSlot(
                id = "time-slot-5",
                date = "2026-01-30",
                startTime = "12:00",
                endTime = "13:00",
                isSelected = false
            ),
            TimeSlot(
                id = "time-slot-6",
                date = "2026-01-30",
                startTime = "13:00",
                endTime = "14:00",
                isSelected = false
            ),
            TimeSlot(
                id = "time-slot-7",
                date = "2026-01-30",
                startTime = "14:00",
                endTime = "15:00",
                isSelected = false
            )
        )
        TimeSlotSelector(
            isLoading = false,
            timeSlots = timeSlots
        )
    }
}
