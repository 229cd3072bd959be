/*
 * Hilt module that makes EnvironmentConfigSelector injections resolve to one
 * EnvironmentConfigSelectorImpl, shared across the application component and constructed through
 * the implementation's injectable constructor.
 */
package com.talrimex.mytelenor.genesys.di

import com.talrimex.mytelenor.genesys.environment.EnvironmentConfigSelector
import com.talrimex.mytelenor.genesys.environment.EnvironmentConfigSelectorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class EnvironmentModule {

    @Binds
    @Singleton
    abstract fun bindEnvironmentConfigSelector(
        impl: EnvironmentConfigSelectorImpl
    ): EnvironmentConfigSelector
}
