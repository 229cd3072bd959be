/*
 * Supplies the four product configurator use cases to the singleton component, each constructed
 * directly around the ProductConfiguratorRepository that the graph binds, so they all read through
 * one repository type.
 */
package com.talrimex.mytelenor.genesys.data.di

import com.talrimex.mytelenor.genesys.domain.repository.product.ProductConfiguratorRepository
import com.talrimex.mytelenor.genesys.domain.usecase.product.CalculateMainOffersUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.product.CalculateSubOffersUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.product.GetChildProtectionOfferUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.product.GetTvBoxOfferUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Use case module to expose use cases.
 * This module creates new instances of use cases.
 **/
@Module
@InstallIn(SingletonComponent::class)
class ProductUseCaseModule {
    /**
     * The repository parameter is resolved from the binding in ProductRepositoryModule.
     */
    @Provides
    fun provideCalculateMainOffersUseCase(
        repository: ProductConfiguratorRepository,
    ): CalculateMainOffersUseCase {
        return CalculateMainOffersUseCase(repository)
    }

    @Provides
    fun provideCalculateSubOffersUseCase(
        repository: ProductConfiguratorRepository,
    ): CalculateSubOffersUseCase {
        return CalculateSubOffersUseCase(repository)
    }

    /**
     * Built the same way as the offer calculators above.
     */
    @Provides
    fun provideGetTvBoxOfferUseCase(
        repository: ProductConfiguratorRepository,
    ): GetTvBoxOfferUseCase {
        return GetTvBoxOfferUseCase(repository)
    }

    /**
     * Dagger matches providers by return type, so this method's get prefix behaves exactly like
     * the provide methods above.
     */
    @Provides
    fun getChildProtectionOfferUseCase(
        repository: ProductConfiguratorRepository,
    ): GetChildProtectionOfferUseCase {
        return GetChildProtectionOfferUseCase(repository)
    }
}
