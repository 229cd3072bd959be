package com.talrimex.mytelenor.genesys.di

import com.talrimex.mytelenor.genesys.core.environment.EnvironmentConfigStore
import com.talrimex.mytelenor.genesys.core.environment.EnvironmentConfigStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module for providing environment configuration-related dependencies.
 *
 * This module provides the [EnvironmentConfigStore] interface binding to [EnvironmentConfigStoreImpl],
 * enabling Hilt to inject the EnvironmentConfigStore instances throughout the app.
 * It is installed in the SingletonComponent.
 */

@Module
@InstallIn(SingletonComponent::class)
abstract class EnvironmentConfigModule {

    /**
     * Binds the EnvironmentConfigStore interface to the EnvironmentConfigStoreImpl implementation.
     *
     * @param environmentConfigStoreImpl The concrete implementation provided by Hilt.
     * @return An instance of EnvironmentConfigStore.
     */

    @Binds
    abstract fun bindEnvironmentConfigStore(environmentConfigStoreImpl: EnvironmentConfigStoreImpl): EnvironmentConfigStore

}
