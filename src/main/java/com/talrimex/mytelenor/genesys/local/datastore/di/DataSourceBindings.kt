/*
 * Tells Hilt to supply CartLocalDataSourceImpl wherever a CartLocalDataSource is injected, within
 * the application-wide singleton component.
 */
package com.talrimex.mytelenor.genesys.local.datastore.di

import com.talrimex.mytelenor.genesys.local.contract.CartLocalDataSource
import com.talrimex.mytelenor.genesys.local.datastore.datasource.cart.CartLocalDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module binding for Cart Local Data Source.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DataSourceBindings {

    /**
     * Unscoped, so this binding caches no instance of its own.
     */
    @Binds
    abstract fun bindCartLocalDataSource(
        implementation: CartLocalDataSourceImpl,
    ): CartLocalDataSource

}
