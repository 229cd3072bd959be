/*
 * Binds the EncryptedYettelDataStore interface to EncryptedYettelDataStoreImpl in the singleton
 * component, so consumers depend only on the interface.
 */
package com.talrimex.mytelenor.genesys.local.datastore.di

import com.talrimex.mytelenor.genesys.local.datastore.EncryptedYettelDataStore
import com.talrimex.mytelenor.genesys.local.datastore.EncryptedYettelDataStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DataStoreModule {

    /**
     * Unscoped binding, so any sharing of the instance depends on scoping declared by the
     * implementation class.
     */
    @Binds
    abstract fun bindEncryptedYettelDataStore(
        implementation: EncryptedYettelDataStoreImpl,
    ): EncryptedYettelDataStore
}
