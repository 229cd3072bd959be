/*
 * Provides the product overview use cases to the singleton component, each built around whichever
 * ProductOverviewRepository the graph binds.
 */
package com.talrimex.mytelenor.genesys.data.di

import com.talrimex.mytelenor.genesys.domain.repository.productoverview.ProductOverviewRepository
import com.talrimex.mytelenor.genesys.domain.usecase.productoverview.GetFixedBroadbandDataUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.productoverview.GetInstallationDataUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ProductOverviewUseCaseModule {
    /**
     * Unscoped provider, so every injection point receives a fresh use case instance wrapping the
     * bound repository.
     */
    @Provides
    fun provideGetFixedBroadbandDataUseCase(
        repository: ProductOverviewRepository
    ): GetFixedBroadbandDataUseCase {
        return GetFixedBroadbandDataUseCase(repository)
    }

    /**
     * Built the same way, from the same bound repository.
     */
    @Provides
    fun provideGetInstallationDataUseCase(
        repository: ProductOverviewRepository
    ): GetInstallationDataUseCase {
        return GetInstallationDataUseCase(repository)
    }
}
