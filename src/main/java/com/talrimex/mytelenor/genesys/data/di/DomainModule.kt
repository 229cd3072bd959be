/*
 * Provides the contact and textbook use cases as singletons, built on the contact and utility
 * repositories from the repository modules.
 */
package com.talrimex.mytelenor.genesys.data.di

import com.talrimex.mytelenor.genesys.domain.repository.contact.ContactRepository
import com.talrimex.mytelenor.genesys.domain.repository.utility.UtilityRepository
import com.talrimex.mytelenor.genesys.domain.usecase.contact.AddContactUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.utility.GetTextbookUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.utility.SaveTextbookUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DomainModule {
    /**
     * Wraps the ContactRepository binding, which DigitalRepositoryModule supplies as
     * ContactRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideAddContactUseCase(
        repository: ContactRepository
    ): AddContactUseCase {
        return AddContactUseCase(repository)
    }

    /**
     * The save and get use cases both receive the same UtilityRepository singleton, so they work
     * on one shared repository instance rather than separate copies.
     */
    @Provides
    @Singleton
    fun provideSaveTextbookUseCase(repository: UtilityRepository): SaveTextbookUseCase {
        return SaveTextbookUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideGetTextbookUseCase(repository: UtilityRepository): GetTextbookUseCase {
        return GetTextbookUseCase(repository)
    }
}
