/*
 * Lets Hilt inject SettingsConfigurator by returning the object itself, so every injection site
 * receives that one shared instance even without a scope annotation.
 */
package com.talrimex.mytelenor.genesys.core.di

import com.talrimex.mytelenor.genesys.core.SettingsConfigurator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class SettingsConfiguratorModule {

    @Provides
    fun provideSettingsConfigurator(): SettingsConfigurator {
        return SettingsConfigurator
    }
}
