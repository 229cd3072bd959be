/*
 * Flattens the per-day time slot responses into one list of TimeSlot items. Each slot gets its
 * response's date string and starts unselected. Slots missing an id, start or end are skipped.
 */
package com.talrimex.mytelenor.genesys.checkout.data.mapper

import com.talrimex.mytelenor.genesys.checkout.domain.TimeSlot
import com.talrimex.mytelenor.genesys.domain.model.checkout.TimeSlotsResponse

internal fun List<TimeSlotsResponse>.toTimeSlots(): List<TimeSlot> = flatMap { response ->
    val date = response.date.toString()

    response.timeSlots.mapNotNull { slot ->
        val id = slot.id ?: return@mapNotNull null
        val start = slot.startDateTime ?: return@mapNotNull null
        val end = slot.endDateTime ?: return@mapNotNull null

        // Hours and minutes are zero-padded to two digits, so hour 9 and minute 5 become "09:05".
        TimeSlot(
            id = id,
            date = date,
            startTime = "${start.hour.toString().padStart(2, '0')}:${start.minute.toString().padStart(2, '0')}",
            endTime = "${end.hour.toString().padStart(2, '0')}:${end.minute.toString().padStart(2, '0')}",
            isSelected = false
        )
    }
}
