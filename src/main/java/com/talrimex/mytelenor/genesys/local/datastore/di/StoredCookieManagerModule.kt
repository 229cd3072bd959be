/*
 * Binds StoredCookieManager to StoredCookieManagerImpl app-wide, and Hilt builds it from the
 * injected CredentialRepository and AuthProvider.
 */
package com.talrimex.mytelenor.genesys.local.datastore.di

import com.talrimex.mytelenor.genesys.local.contract.StoredCookieManager
import com.talrimex.mytelenor.genesys.local.datastore.provider.StoredCookieManagerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class StoredCookieManagerModule {
    /**
     * StoredCookieManagerImpl declares no scope, so each injection gets a new instance.
     */
    @Binds
    abstract fun bindStoredCookieManager(
        impl: StoredCookieManagerImpl,
    ): StoredCookieManager
}
