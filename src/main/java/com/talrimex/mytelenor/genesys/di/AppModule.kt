/*
 * Supplies application-wide values that need no binding class: a clock in the device's default
 * zone, a named map of headers describing the app and device, the exception manager from its
 * factory, and the RemoteConfigManager object itself. None of these providers is scoped, so Hilt
 * calls them again at each injection.
 */
package com.talrimex.mytelenor.genesys.di

import android.os.Build
import com.talrimex.mytelenor.genesys.core.manager.exception.ExceptionManager
import com.talrimex.mytelenor.genesys.core.manager.exception.ExceptionManagerFactory
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.Clock
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    fun provideClock() = Clock.systemDefaultZone()

    @Provides
    @Named("appSpecificHeaders")
    fun provideConfig(): Map<String, String> {
        // The device values are read from Build on every call, and Build.MODEL is sent as
        // Device-Type. App-Version is a literal, so it changes only when it is edited here.
        return mapOf(
            "App-Version" to "12.25.1",
            "OS-Version" to Build.VERSION.RELEASE,
            "Platform" to "Android",
            "Device-Manufacturer" to Build.MANUFACTURER,
            "Device-Type" to Build.MODEL,
        )
    }

    @Provides
    fun provideExceptionManager(): ExceptionManager = ExceptionManagerFactory.getInstance()

    @Provides
    fun provideRemoteConfigManager() : RemoteConfigManager = RemoteConfigManager
}
