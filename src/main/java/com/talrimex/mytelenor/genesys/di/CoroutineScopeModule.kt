/*
 * Provides a CoroutineScope on the Default dispatcher. Its SupervisorJob keeps one failed child
 * from cancelling the others, and because the binding is unscoped, each injection receives a new
 * scope.
 */
package com.talrimex.mytelenor.genesys.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutineScopeModule {
    @Provides
    fun provideApplicationScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
