package app.core

import kotlin.text.toIntOrNull

object BracketIntParser {
    // Integer between '<' and '>' divided by 1 MiB, rounded down; 5 when absent or malformed
    fun parseBracketedInt(value: String?): Int {
        // A missing '>' makes substring throw, and the catch returns 5. For example, "<2097152>"
        // gives 2.
        return try {
            (value
                ?.substring(
                    value.indexOf("<") + 1,
                    value.indexOf(">")
                )
                ?.toIntOrNull()
                ?.let { Math.floorDiv(it, 1024 * 1024) } ?: 5)
        } catch (ignored: Exception) {
            5
        }
    }
}
