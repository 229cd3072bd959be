/*
 * Parses ISO local date-time text to LocalDateTime, giving null for null or malformed input. It
 * also formats a nullable LocalDateTime with a pattern, giving an empty string for null.
 */
package com.talrimex.mytelenor.genesys.core.common.extension

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

const val YYYY_MM_DD = "yyyy.MM.dd."

fun String?.toLocalDateTimeOrNull(): LocalDateTime? {
    return try {
        LocalDateTime.parse(this ?: return null, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    } catch (e: DateTimeParseException) {
        null
    }
}

/**
 * The formatter is built before the null check, so a bad pattern throws even for null.
 */
fun LocalDateTime?.toPattern(
    pattern: String,
): String = DateTimeFormatter
    .ofPattern(pattern)
    .let { formatter -> this?.let { formatter.format(it) } } ?: ""
