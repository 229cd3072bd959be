/*
 * Supplies Hilt's singleton component with a CoroutineScope under the ApplicationScope qualifier,
 * for work that is not tied to a screen's lifecycle.
 */
package com.talrimex.mytelenor.genesys.core.common.di

import com.talrimex.mytelenor.genesys.core.common.scope.ApplicationScope
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * A module that provides application scope coroutine scope.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoroutineScopeModule {

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings or the scope, and Default
     * runs children off the main thread.
     */
    @Provides
    @ApplicationScope
    fun provideApplicationScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
