/*
 * Binds the two cart repository interfaces, one for the shopping cart and one for local cart
 * storage, each to a single implementation shared by the whole app.
 */
package com.talrimex.mytelenor.genesys.data.di

import com.talrimex.mytelenor.genesys.data.cart.CartLocalRepositoryImpl
import com.talrimex.mytelenor.genesys.data.cart.ShoppingCartRepositoryImpl
import com.talrimex.mytelenor.genesys.domain.repository.cart.CartLocalRepository
import com.talrimex.mytelenor.genesys.domain.repository.cart.ShoppingCartRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt Module that binds repository interfaces to their implementations.
 */
@Module
@InstallIn(SingletonComponent::class)
interface CartDataBindings {

    @Binds
    @Singleton
    fun bindShoppingCartRepository(
        impl: ShoppingCartRepositoryImpl
    ): ShoppingCartRepository

    @Binds
    @Singleton
    fun bindCartLocalRepository(
        impl: CartLocalRepositoryImpl
    ): CartLocalRepository
}
