/*
 * Hilt module that returns the YtelPreferencies object itself after calling init with the
 * Application. The provider is unscoped, so init runs again on every injection.
 */
package com.talrimex.mytelenor.genesys.core.di

import android.app.Application
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class PreferencesModule {

    @Provides
    fun provideYtelPreferencies(application: Application): YtelPreferencies {
        YtelPreferencies.init(application)
        return YtelPreferencies
    }
}
