/*
 * Converts date strings to Unix timestamps in whole seconds. increaseExpiryDate returns the result
 * as a String and iso8601ToTimestamp returns it as a Long.
 */
package com.talrimex.mytelenor.genesys.helper

import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

object RewardExpiryDate {
    fun increaseExpiryDate(currentDate: String): String {
        val origDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ssXXX")
        // The input must match the pattern exactly, including an offset such as +01:00 or Z.
        // Otherwise parse throws DateTimeParseException, which nothing here catches.
        val origDate = OffsetDateTime.parse(currentDate, origDateFormatter)
        // plusMonths clamps to the last valid day, so the 31st followed by a 30-day month becomes
        // the 30th. Integer division then drops the milliseconds.
        val epochSec = origDate.plusMonths(1).toInstant().toEpochMilli() /
                ONE_SECOND_IN_MILLIS
        return epochSec.toString()
    }

    fun iso8601ToTimestamp(isoString: String): Long {
        val instant = Instant.parse(isoString)
        return instant.toEpochMilli() / ONE_SECOND_IN_MILLIS
    }
}

private const val ONE_SECOND_IN_MILLIS = 1000
