package com.talrimex.mytelenor.genesys.core.common.extension

import java.time.LocalDate
import java.time.format.DateTimeFormatter

private const val DATE_PATTERN = "yyyy.MM.dd"

/**
 * A new formatter is built on each call, and an invalid pattern throws IllegalArgumentException.
 */
fun LocalDate.toFormattedString(pattern: String = DATE_PATTERN): String =
    this.format(DateTimeFormatter.ofPattern(pattern))
