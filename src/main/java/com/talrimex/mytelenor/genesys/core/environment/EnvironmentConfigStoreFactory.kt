/*
 * Creates one EnvironmentConfigStoreImpl lazily on the first getInstance call and returns it on
 * every later call, using double-checked locking on a volatile field.
 */
package com.talrimex.mytelenor.genesys.core.environment

object EnvironmentConfigStoreFactory {

    @Volatile
    private
    var instance: EnvironmentConfigStore? = null

    private fun create(): EnvironmentConfigStore {
        return EnvironmentConfigStoreImpl()
    }

    fun getInstance(): EnvironmentConfigStore {
        val single = instance
        // On the fast path the volatile field is read once without locking. Only when it is null
        // does the code lock and check again, so two threads racing on the first call still create
        // just one store.
        return single ?: synchronized(this) {
            val newInstance = instance ?: create().also {
                instance = it
            }
            return newInstance
        }
    }
}
