// Stand-in for the chat SDK's keyed instance holder (the SDK's core is not served): keeps one
// instance, built from a key, and rebuilds it when keyEquality says the new key needs another one.
package app.core

abstract class KeyedInstanceProvider<T, A>(
    private val creator: (A) -> T,
    private val destructor: (T) -> Unit = {},
    private val keyEquality: (A?, A) -> Boolean = { _, _ -> false },
) {
    private var instance: T? = null
    private var key: A? = null

    @Synchronized
    fun getOrCreate(newKey: A): T {
        val current = instance
        if (current != null && !keyEquality(key, newKey)) {
            return current
        }
        current?.let(destructor)
        return creator(newKey).also {
            instance = it
            key = newKey
        }
    }
}
