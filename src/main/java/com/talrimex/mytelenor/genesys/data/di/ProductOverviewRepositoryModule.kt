/*
 * Hilt wiring that hands out ProductOverviewRepositoryImpl wherever the singleton component is
 * asked for a ProductOverviewRepository.
 */
package com.talrimex.mytelenor.genesys.data.di

import com.talrimex.mytelenor.genesys.data.productoverview.ProductOverviewRepositoryImpl
import com.talrimex.mytelenor.genesys.domain.repository.productoverview.ProductOverviewRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ProductOverviewRepositoryModule {
    @Binds
    abstract fun bindProductOverviewRepository(
        implementation: ProductOverviewRepositoryImpl
    ): ProductOverviewRepository
}
