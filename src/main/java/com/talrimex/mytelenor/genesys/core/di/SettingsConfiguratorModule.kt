package com.talrimex.mytelenor.genesys.core.di

import com.talrimex.mytelenor.genesys.core.SettingsConfigurator

class SettingsConfiguratorModule {

    /**
     * Returns the SettingsConfigurator object itself, so every caller shares one instance.
     */
    fun provideSettingsConfigurator(): SettingsConfigurator {
        return SettingsConfigurator
    }
}
