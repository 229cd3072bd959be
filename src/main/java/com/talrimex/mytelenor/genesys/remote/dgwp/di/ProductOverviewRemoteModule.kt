/*
 * Hilt module that binds ProductOverviewRemoteDataSourceImpl as the singleton-component
 * implementation of the ProductOverviewRemoteDataSource contract, so consumers depend only on the
 * interface.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di

import com.talrimex.mytelenor.genesys.remote.contract.productoverview.ProductOverviewRemoteDataSource
import com.talrimex.mytelenor.genesys.remote.dgwp.api.productoverview.ProductOverviewRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ProductOverviewRemoteModule {
    @Binds
    abstract fun bindProductOverviewRemoteDataSource(impl: ProductOverviewRemoteDataSourceImpl): ProductOverviewRemoteDataSource
}
