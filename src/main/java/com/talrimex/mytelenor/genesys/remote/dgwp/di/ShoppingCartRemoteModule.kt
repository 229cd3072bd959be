/*
 * Hilt module that binds ShoppingCartRemoteDataSourceImpl to the ShoppingCartRemoteDataSource
 * contract in the singleton component, so consumers depend only on the interface.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di

import com.talrimex.mytelenor.genesys.remote.contract.cart.ShoppingCartRemoteDataSource
import com.talrimex.mytelenor.genesys.remote.dgwp.api.cart.ShoppingCartRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ShoppingCartRemoteModule {
    @Binds
    abstract fun bindShoppingCartRemoteDataSource(impl: ShoppingCartRemoteDataSourceImpl): ShoppingCartRemoteDataSource
}
