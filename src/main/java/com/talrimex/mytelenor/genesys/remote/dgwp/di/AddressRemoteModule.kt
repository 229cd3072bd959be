/*
 * Hilt module in the singleton component that binds AddressRemoteDataSourceImpl as the
 * implementation injected wherever AddressRemoteDataSource is requested.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di

import com.talrimex.mytelenor.genesys.remote.contract.address.AddressRemoteDataSource
import com.talrimex.mytelenor.genesys.remote.dgwp.api.address.AddressRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AddressRemoteModule {
    @Binds
    abstract fun provideAddressRemoteDataSource(addressRemoteDataSourceImpl: AddressRemoteDataSourceImpl): AddressRemoteDataSource
}
