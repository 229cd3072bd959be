/*
 * Builds one ExceptionManagerImpl from the CoreDependencyFactory preferences on first request and
 * reuses it.
 */
package com.talrimex.mytelenor.genesys.core.manager.exception

import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory

object ExceptionManagerFactory {
    @Volatile
    private var instance: ExceptionManager? = null

    private fun create(): ExceptionManager =
        ExceptionManagerImpl(CoreDependencyFactory.yettelPreferences)

    fun getInstance() =
        instance ?: synchronized(this) {
            instance ?: create().also { instance = it }
        }
}
