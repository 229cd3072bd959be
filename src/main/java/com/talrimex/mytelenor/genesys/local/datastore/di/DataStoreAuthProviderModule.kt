/*
 * Makes DataStoreAuthProvider the AuthProvider for the whole application graph.
 */
package com.talrimex.mytelenor.genesys.local.datastore.di

import com.talrimex.mytelenor.genesys.core.network.provider.AuthProvider
import com.talrimex.mytelenor.genesys.local.datastore.provider.DataStoreAuthProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DataStoreAuthProviderModule {

    @Singleton
    @Binds
    abstract fun bindAuthProvider(
        impl: DataStoreAuthProvider,
    ): AuthProvider

}
