package com.talrimex.mytelenor.genesys.core.common.extension

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

private const val GROUP_SIZE = 3

/**
 * Formats the number into a currency string using spaces as grouping separators.
 *
 * @return The formatted currency string.
 */
fun Number.toCurrency(): String {
    // The pattern has no fraction part, so decimals are rounded to whole numbers, e.g. 1234567.6
    // gives "1 234 568".
    val decimalFormat = DecimalFormat("#,###,###")
    val symbols = DecimalFormatSymbols(Locale.ENGLISH).apply {
        groupingSeparator = ' '
    }
    decimalFormat.decimalFormatSymbols = symbols
    return decimalFormat.format(this)
}

/**
 * Extension function to convert BigDecimal to a forint currency string format.
 *
 * @return Formatted string in forint currency format, e.g., "1 234 567 Ft"
 */
fun BigDecimal.toForint(): String {
    // Single-character values skip grouping, since there is nothing to separate.
    return if (toPlainString().length > 1) {
        toBigInteger().abs().toString()
            .addPadding()
            .fillWithSpaces()
            .toTypedArray()
            .joinToString()
            .replace(", ", "")
            .trim()
            .let { it.dropWhile { char -> char == '0' }.ifEmpty { "0" } }
            .let { if (signum() < 0) "-$it" else it }
            .plus(toPlainString().substringAfter('.', "").let { if (it.isEmpty()) "" else ".$it" })
            .plus(" Ft")
    } else {
        "$this Ft"
    }
}

/**
 * Adds padding zeros to the string to make its length a multiple of 3.
 */
private fun String.addPadding(): CharArray = when (length % GROUP_SIZE) {
    // Leading zeros fill out the first group so spaces fall every three digits from the right,
    // e.g. "1234567" becomes "001234567", then " 001 234 567", then "1 234 567 Ft". The zeros are
    // dropped afterwards.
    0 -> toCharArray()
    1 -> CharArray(length + 2).apply {
        this[0] = '0'
        this[1] = '0'
        indices.drop(2).forEach { this[it] = this@addPadding[it - 2] }
    }

    2 -> CharArray(length + 1).apply {
        this[0] = '0'
        indices.drop(1).forEach { this[it] = this@addPadding[it - 1] }
    }

    else -> charArrayOf()
}

/**
 * Inserts a space before every group of three characters, counted from the start.
 * Example "100000000" will be formatted into " 100 000 000".
 */
private fun CharArray.fillWithSpaces(): ArrayList<Char> =
    ArrayList<Char>().apply { this@fillWithSpaces.indices.forEach { if (it % GROUP_SIZE == 0) add(' '); add(this@fillWithSpaces[it]) } }
