/*
 * Maps the address repository interface to its implementation so it can be injected across the
 * app.
 */
package com.talrimex.mytelenor.genesys.data.di

import com.talrimex.mytelenor.genesys.data.addresssearch.AddressRepositoryImpl
import com.talrimex.mytelenor.genesys.domain.repository.addresssearch.AddressRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AddressSearchRepositoryModule {

    @Binds
    @Singleton
    abstract fun bindAddressRepository(
        implementation: AddressRepositoryImpl
    ): AddressRepository
}
