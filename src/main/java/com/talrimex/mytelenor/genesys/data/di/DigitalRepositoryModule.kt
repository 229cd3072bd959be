/*
 * Provides the contact and utility repositories by calling their constructors directly. Contact
 * creation is wired to the remote source, and utility data to both a remote and a local source.
 */
package com.talrimex.mytelenor.genesys.data.di

import com.talrimex.mytelenor.genesys.data.contact.ContactRepositoryImpl
import com.talrimex.mytelenor.genesys.data.utility.UtilityRepositoryImpl
import com.talrimex.mytelenor.genesys.domain.repository.contact.ContactRepository
import com.talrimex.mytelenor.genesys.domain.repository.utility.UtilityRepository
import com.talrimex.mytelenor.genesys.local.contract.UtilityLocalDataSource
import com.talrimex.mytelenor.genesys.remote.contract.contact.ContactRemoteDataSource
import com.talrimex.mytelenor.genesys.remote.contract.utility.UtilityRemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DigitalRepositoryModule {
    @Provides
    @Singleton
    fun provideContactRepository(
        contactRemoteDataSource: ContactRemoteDataSource
    ): ContactRepository {
        // ContactRepositoryImpl also has an @Inject constructor, but this explicit call is what
        // supplies the binding. A new constructor parameter must therefore be passed here too.
        return ContactRepositoryImpl(contactRemoteDataSource)
    }

    @Provides
    @Singleton
    fun provideUtilityRepository(
        utilityRemoteDataSource: UtilityRemoteDataSource,
        utilityLocalDataSource: UtilityLocalDataSource
    ): UtilityRepository {
        // Arguments are positional, remote first and then local, matching the constructor order.
        return UtilityRepositoryImpl(utilityRemoteDataSource, utilityLocalDataSource)
    }
}
