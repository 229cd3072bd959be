package com.talrimex.mytelenor.genesys.helper

import com.talrimex.mytelenor.genesys.core.extension.toDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

object PrizeGameVisibilityChecker {
    /**
     * Checks if the current time is after the start date and before the end date.
     */
    fun prizeGameVisible(startDateStr: String, endDateStr: String): Boolean {
        return try {
            val startDate = startDateStr.toDateTime()
            val endDate = endDateStr.toDateTime()
            // The current time is taken in the start date's offset. Both bounds are exclusive, so
            // the game is hidden at exactly start or end.
            val currentDate = OffsetDateTime.now(startDate.offset)
            currentDate.isAfter(startDate) && currentDate.isBefore(endDate)
        } catch (e: DateTimeParseException) {
            false
        }
    }
}
