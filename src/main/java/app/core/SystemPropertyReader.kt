/*
 * Reads an integer JVM system property named with the io.ktor.utils.io. prefix. It returns
 * defaultValue when the property is absent, is not an integer, or is blocked by a
 * SecurityException.
 */
package app.core

import kotlin.text.toIntOrNull

object SystemPropertyReader {
    fun getIntProperty(name: String, defaultValue: Int): Int {
        var property: String? = null
        try {
            property = System.getProperty("io.ktor.utils.io.$name")
        } catch (_: SecurityException) {
        }
        return if (property == null) defaultValue else property.toIntOrNull() ?: defaultValue
    }
}
