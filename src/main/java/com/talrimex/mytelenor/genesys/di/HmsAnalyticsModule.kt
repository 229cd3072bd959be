/*
 * Provides one HiAnalyticsInstance for the application. This module constructs it directly, and
 * every class that injects it shares the same object.
 */
package com.talrimex.mytelenor.genesys.di

import com.dummy.huawei.hms.analytics.HiAnalyticsInstance
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HmsAnalyticsModule {

    @Provides
    @Singleton
    fun provideHmsAnalytics(): HiAnalyticsInstance = HiAnalyticsInstance()
}
