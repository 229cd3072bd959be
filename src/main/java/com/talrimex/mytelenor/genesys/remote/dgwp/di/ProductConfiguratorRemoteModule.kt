/*
 * Hilt module that binds ProductConfiguratorRemoteDataSourceImpl as the implementation of
 * ProductConfiguratorRemoteDataSource in the singleton component, so callers inject only the
 * contract interface.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di

import com.talrimex.mytelenor.genesys.remote.contract.productconfigurator.ProductConfiguratorRemoteDataSource
import com.talrimex.mytelenor.genesys.remote.dgwp.api.productconfigurator.ProductConfiguratorRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ProductConfiguratorRemoteModule {
    @Binds
    abstract fun bindProductConfiguratorRemoteDataSource(impl: ProductConfiguratorRemoteDataSourceImpl): ProductConfiguratorRemoteDataSource
}
