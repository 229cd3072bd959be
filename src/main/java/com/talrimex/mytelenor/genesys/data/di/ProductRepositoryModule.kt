/*
 * Hilt wiring that binds ProductConfiguratorRepositoryImpl as the ProductConfiguratorRepository
 * for the singleton component.
 */
package com.talrimex.mytelenor.genesys.data.di

import com.talrimex.mytelenor.genesys.data.product.ProductConfiguratorRepositoryImpl
import com.talrimex.mytelenor.genesys.domain.repository.product.ProductConfiguratorRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ProductRepositoryModule {
    /**
     * Dagger builds the implementation through its injectable constructor; this method never runs.
     */
    @Binds
    abstract fun bindProductConfiguratorRepository(
        implementation: ProductConfiguratorRepositoryImpl,
    ): ProductConfiguratorRepository
}
