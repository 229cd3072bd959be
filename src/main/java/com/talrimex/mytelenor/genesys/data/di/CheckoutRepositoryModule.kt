package com.talrimex.mytelenor.genesys.data.di

import com.talrimex.mytelenor.genesys.data.checkout.CheckoutRepositoryImpl
import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt Module that binds [CheckoutRepository] interface to [CheckoutRepositoryImpl] implementation.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CheckoutRepositoryModule {

    /**
     * Binds the [CheckoutRepository] interface to its data layer implementation.
     *
     * @param implementation The concrete implementation of CheckoutRepository
     * @return The CheckoutRepository interface that will be injected into use cases
     */
    @Binds
    @Singleton
    abstract fun bindCheckoutRepository(
        implementation: CheckoutRepositoryImpl
    ): CheckoutRepository
}
