/*
 * Builds the four address lookup use cases on top of the shared AddressRepository and bundles them
 * into one AddressUseCases container. Hilt works out the order: each use case provider runs first,
 * then provideAddressUseCases receives their singletons. A screen that injects the container and
 * one that injects a single use case therefore get the same objects.
 */
package com.talrimex.mytelenor.genesys.data.di

import com.talrimex.mytelenor.genesys.domain.repository.addresssearch.AddressRepository
import com.talrimex.mytelenor.genesys.domain.usecase.addresssearch.AddressUseCases
import com.talrimex.mytelenor.genesys.domain.usecase.addresssearch.GetHouseNumbersUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.addresssearch.GetPublicSpacesUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.addresssearch.GetSettlementsUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.addresssearch.GetSubAddressesUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AddressSearchUseCaseModule {

    /**
     * Every provider here takes the same singleton repository, so all four use cases query through
     * one instance.
     */
    @Provides
    @Singleton
    fun provideGetSettlementsUseCase(
        repository: AddressRepository
    ): GetSettlementsUseCase {
        return GetSettlementsUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideGetPublicSpacesUseCase(
        repository: AddressRepository
    ): GetPublicSpacesUseCase {
        return GetPublicSpacesUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideGetHouseNumbersUseCase(
        repository: AddressRepository
    ): GetHouseNumbersUseCase {
        return GetHouseNumbersUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideGetSubAddressesUseCase(
        repository: AddressRepository
    ): GetSubAddressesUseCase {
        return GetSubAddressesUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideAddressUseCases(
        getSettlements: GetSettlementsUseCase,
        getPublicSpaces: GetPublicSpacesUseCase,
        getHouseNumbers: GetHouseNumbersUseCase,
        getSubAddresses: GetSubAddressesUseCase
    ): AddressUseCases {
        // Named arguments keep each use case in its matching slot even if the order of the
        // constructor's parameters changes.
        return AddressUseCases(
            getSettlements = getSettlements,
            getPublicSpaces = getPublicSpaces,
            getHouseNumbers = getHouseNumbers,
            getSubAddresses = getSubAddresses
        )
    }
}
