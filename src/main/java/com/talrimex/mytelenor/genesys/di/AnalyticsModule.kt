/*
 * Hilt module that makes every EventLogger injection in the application component resolve to a
 * single EventLoggerImpl, which Hilt creates from that class's injectable constructor.
 */
package com.talrimex.mytelenor.genesys.di

import com.talrimex.mytelenor.genesys.EventLoggerImpl
import com.talrimex.mytelenor.genesys.base.analytics.EventLogger
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModule {
    @Binds
    @Singleton
    abstract fun bindEventLogger(
        eventLoggerImpl: EventLoggerImpl
    ): EventLogger
}
