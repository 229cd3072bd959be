/*
 * Declares a store of values keyed by AttributeKey, with lookup, insertion, removal and listing.
 * It also offers a helper that turns a null result from get into an error.
 */
package app.core

interface InstanceRegistry {
    fun contains(key: AttributeKey): Boolean

    fun get(key: AttributeKey): Any?

    fun remove(key: AttributeKey)

    fun getOrPut(key: AttributeKey, defaultValue: () -> Any?): Any?

    fun keys(): List<AttributeKey>

    fun put(key: AttributeKey, value: Any?)

    fun getOrNull(key: AttributeKey): Any?

    object Helpers {
        // Throws IllegalStateException naming the key whenever get returns null.
        fun getOrThrow(registry: InstanceRegistry, key: AttributeKey): Any {
            val value = registry.get(key)
            checkNotNull(value) { "No instance for key $key" }
            return value
        }
    }
}
