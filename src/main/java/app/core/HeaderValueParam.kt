/*
 * Holds one header parameter name and value, compared ignoring case. escapeValue shows only in
 * toString and takes no part in equality.
 */
package app.core

import java.util.Locale

/**
 * This is a class that is suppose to compare itself in a case-insensitive way
 */
class HeaderValueParam @JvmOverloads constructor(
    val name: String,
    val value: String,
    private val escapeValue: Boolean = false,
) {

    override fun equals(other: Any?): Boolean {
        if (other !is HeaderValueParam) return false
        return other.name.equals(name, ignoreCase = true) && other.value.equals(
            value,
            ignoreCase = true
        )
    }

    override fun hashCode(): Int {
        // Hashing the lowercased text gives equal objects, such as "Charset" and "charset", the
        // same hash.
        var result = name.lowercase(Locale.ROOT).hashCode()
        result += 31 * result + value.lowercase(Locale.ROOT).hashCode()
        return result
    }

    override fun toString(): String =
        "HeaderValueParam(name=$name, value=$value, escapeValue=$escapeValue)"

}
