/*
 * Creates one instance of T lazily from the argument of the first getInstance call, using
 * double-checked locking. Arguments passed to later calls are ignored.
 */
package com.talrimex.mytelenor.genesys.base

open class SingletonHolder<out T: Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val existing = instance
        if (existing != null) {
            return existing
        }

        return synchronized(this) {
            val lockedInstance = instance
            if (lockedInstance != null) {
                lockedInstance
            } else {
                val created = creator!!(arg)
                instance = created
                // Runs only once, and dropping the creator lets anything it captured be
                // garbage-collected.
                creator = null
                created
            }
        }
    }
}
