package app.core

/**
 * A read-only view of headers, each name mapping to a list of values.
 */
interface Headers {
    /**
     * Convert to a set of [Map.Entry].
     */
    fun entries(): Set<Map.Entry<String, List<String>>>

    /**
     * Returns the first [String] value of the [name] header.
     */
    operator fun get(name: String): String?

    /**
     * Returns the [List] of values of the [name] header or `null` if there're no such values.
     */
    fun valuesOf(name: String): List<String>?

    /**
     * Returns whether the Headers don't contain any entries or not.
     */
    fun isEmpty(): Boolean

    /**
     * Returns the set of all the header names for the [Headers].
     */
    fun names(): Set<String>

    fun isFrozen(): Boolean

    /**
     * Iterates over all the header values.
     */
    fun forEach(body: (String, List<String>) -> Unit)

    /**
     * Default implementations of [Headers] members.
     */
    abstract class HeadersDefaults {
        companion object {
            /**
             * Visits entries in the order [entries] yields them; body receives each full value
             * list, not single values.
             */
            fun forEachEntry(headers: Headers, body: (String, List<String>) -> Unit) {
                for ((key, value) in headers.entries()) {
                    body(key, value)
                }
            }

            /**
             * Returns null both when the header is absent and when its value list is empty.
             */
            fun getFirst(headers: Headers, name: String): String? = headers.valuesOf(name)?.firstOrNull()
        }
    }
}
