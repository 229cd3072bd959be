/*
 * Formatting and parsing helpers for dates and numbers that share lazily filled formatter caches
 * keyed by pattern. Zoned values are shifted to the system zone before formatting, and parsing
 * functions either return null on failure or let the exception through.
 */
package com.talrimex.mytelenor.genesys.core.extension

import timber.log.Timber
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.DateTimeException
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import kotlin.text.Regex

private const val TAG = "DateParser"

private const val DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ssXXX"
private const val BANKCARD_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.S"

/**
 * A null date or a formatting error yields a placeholder instead of throwing, for example pattern
 * "yyyy.MM.dd" gives "????.??.??".
 */
fun LocalDateTime?.formattedAs(pattern: String) = try {
    // The formatter is built with the default locale on first use of a pattern, and later calls
    // reuse that cached instance.
    dateFormatterMap.computeIfAbsent(pattern) {
        DateTimeFormatter.ofPattern(it, Locale.getDefault())
    }.format(this ?: throw DateTimeException("formattedAs: date is null"))
} catch (e: DateTimeException) {
    Timber.tag("DateTimeException").d("formattedAs: ${e.message}")
    pattern.replace(Regex("[a-zA-Z]"), "?")
}

fun ZonedDateTime?.formattedAs(pattern: String) = this?.asLocal().formattedAs(pattern)

fun Number.formattedAs(pattern: String) =
    numberFormatterMap.computeIfAbsent(pattern) { DecimalFormat(pattern, DecimalFormatSymbols(Locale.getDefault())) }.format(this)

fun ZonedDateTime.asLocal(): LocalDateTime {
    return this.withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
}

fun String.parsedAs(pattern: String): ZonedDateTime? {
    val formatter = dateFormatterMap.computeIfAbsent(pattern) {
        DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
    }
    // Despite the nullable return type, a mismatch throws DateTimeParseException rather than
    // returning null.
    return ZonedDateTime.parse(this, formatter)
}

fun String.plusMonthsAsEpoch(months: Long = 1L): Long? {
    return try {
        // Replacing the space with "T" makes "date time+offset" input fit the ISO offset format;
        // parse failures return null.
        OffsetDateTime.parse(
            this.replace(" ", "T"),
            DateTimeFormatter.ISO_OFFSET_DATE_TIME
        ).plusMonths(months).toEpochSecond()
    } catch (e: DateTimeParseException) {
        Timber.tag(TAG).d(e)
        null
    }
}

fun String.toDateOnly() =
    try {
        // The ".S" in the pattern accepts exactly one fraction digit, and other input returns
        // null.
        LocalDateTime.parse(
            this,
            DateTimeFormatter.ofPattern(BANKCARD_DATE_PATTERN)
        ).formattedAs("yyyy.MM.dd")
    } catch (e: DateTimeParseException) {
        Timber.tag(TAG).d(e)
        null
    }

fun String.toDateTime(): OffsetDateTime = OffsetDateTime.parse(
        this,
        dateFormatterMap.computeIfAbsent(DATE_TIME_PATTERN) {
            DateTimeFormatter.ofPattern(it, Locale.getDefault())
        }
    )

/**
 * Both caches are shared by every function in this file, with date and number formatters kept in
 * separate maps.
 */
private val dateFormatterMap = mutableMapOf<String, DateTimeFormatter>()
private val numberFormatterMap = mutableMapOf<String, DecimalFormat>()
