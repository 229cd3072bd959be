package com.talrimex.mytelenor.genesys.flow.util.accessibility

/**
 * The characters separated by spaces, so a screen reader reads a number digit by digit
 * ("123" becomes "1 2 3").
 */
fun String.digitByDigit(): String = toList().joinToString(" ")
