/*
 * Lets Hilt inject CredentialRepositoryImpl wherever a CredentialRepository is requested,
 * installed in the application-wide singleton component.
 */
package com.talrimex.mytelenor.genesys.local.datastore.di

import com.talrimex.mytelenor.genesys.local.datastore.repository.credential.CredentialRepository
import com.talrimex.mytelenor.genesys.local.datastore.repository.credential.CredentialRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    abstract fun bindCredentialRepository(
        implementation: CredentialRepositoryImpl,
    ): CredentialRepository
}
