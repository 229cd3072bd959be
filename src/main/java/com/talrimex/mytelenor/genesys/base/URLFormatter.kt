/*
 * Percent-encodes vertical bars and double quotes and leaves every other character as it is, so
 * a|"b becomes a%7C%22b.
 */
package com.talrimex.mytelenor.genesys.base

object URLFormatter {

    private const val VERTICAL_LINE = "|"
    private const val VERTICAL_LINE_ENCODED = "%7C"
    private const val DOUBLE_QUOTE = "\""
    private const val DOUBLE_QUOTE_ENCODED = "%22"

    fun formatEricaUrl(url: String) : String{
        return url.replace(VERTICAL_LINE, VERTICAL_LINE_ENCODED).replace(DOUBLE_QUOTE,DOUBLE_QUOTE_ENCODED)
    }
}
