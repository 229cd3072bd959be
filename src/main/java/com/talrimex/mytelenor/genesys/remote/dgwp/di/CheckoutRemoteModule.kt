/*
 * Hilt module that binds CheckoutRemoteDataSourceImpl to the CheckoutRemoteDataSource contract in
 * the singleton component, so consumers depend only on the interface.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di

import com.talrimex.mytelenor.genesys.remote.contract.checkout.CheckoutRemoteDataSource
import com.talrimex.mytelenor.genesys.remote.dgwp.api.checkout.CheckoutRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class CheckoutRemoteModule {
    @Binds
    abstract fun bindCheckoutRemoteDataSource(
        impl: CheckoutRemoteDataSourceImpl,
    ): CheckoutRemoteDataSource

}
