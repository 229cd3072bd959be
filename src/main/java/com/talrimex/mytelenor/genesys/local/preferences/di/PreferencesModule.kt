/*
 * Registers this layer's implementations with Hilt for the app-wide singleton component, so
 * anything asking for one of the five contract interfaces receives the matching concrete class.
 * Each @Binds maps an interface to its implementation without a method body, while the companion
 * object supplies SharedPreferences, which has no injectable constructor of its own.
 */
package com.talrimex.mytelenor.genesys.local.preferences.di

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.talrimex.mytelenor.genesys.core.network.provider.DeviceInfoProvider
import com.talrimex.mytelenor.genesys.core.network.provider.EnvironmentProvider
import com.talrimex.mytelenor.genesys.local.contract.DeviceIdProvider
import com.talrimex.mytelenor.genesys.local.contract.EnvironmentConfigCodec
import com.talrimex.mytelenor.genesys.local.contract.EnvironmentConfigProvider
import com.talrimex.mytelenor.genesys.local.preferences.DeviceInfoProviderImpl
import com.talrimex.mytelenor.genesys.local.preferences.EnvironmentProviderImpl
import com.talrimex.mytelenor.genesys.local.preferences.GsonEnvironmentConfigCodec
import com.talrimex.mytelenor.genesys.local.preferences.SpDeviceIdProvider
import com.talrimex.mytelenor.genesys.local.preferences.SpEnvironmentProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PreferencesModule {

    @Binds
    abstract fun bindEnvironmentProvider(impl: SpEnvironmentProvider): EnvironmentConfigProvider

    @Binds
    abstract fun bindNetworkEnvironmentProvider(impl: EnvironmentProviderImpl): EnvironmentProvider

    @Binds
    abstract fun bindDeviceIdProvider(impl: SpDeviceIdProvider): DeviceIdProvider

    @Binds
    abstract fun bindDeviceInfoProvider(impl: DeviceInfoProviderImpl): DeviceInfoProvider

    @Binds
    abstract fun bindEnvCodec(impl: GsonEnvironmentConfigCodec): EnvironmentConfigCodec

    companion object {
        /**
         * The provider is unscoped, so Dagger calls it on every injection; each call returns the
         * application's default preference file.
         */
        @Provides
        fun provideSharedPreferences(app: Application): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(app)
    }
}
