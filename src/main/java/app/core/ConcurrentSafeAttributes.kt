package app.core

import OKL.c40
import OKL.j40
import java.util.concurrent.ConcurrentHashMap

internal class ConcurrentSafeAttributes : j40() {
    private val store = ConcurrentHashMap<c40<*>, Any>()
    override fun h(): ConcurrentHashMap<c40<*>, Any> {
        return store
    }

    /**
     * Under contention the block may run in several callers. All of them get the first value
     * stored.
     */
    override fun <T : Any> computeIfAbsent(key: c40<T>, block: () -> T): T {
        h()[key]?.let {
            @Suppress("UNCHECKED_CAST")
            return it as T
        }
        val value = block()
        // a value stored concurrently by another caller wins over the one just computed
        @Suppress("UNCHECKED_CAST")
        return (h().putIfAbsent(key, value) ?: value) as T
    }
}
