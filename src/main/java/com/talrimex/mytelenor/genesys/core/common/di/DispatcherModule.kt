/*
 * Binds the three standard coroutine dispatchers into Hilt's singleton component, each under its
 * own qualifier. A class that injects a CoroutineDispatcher must name one with MainDispatcher,
 * IoDispatcher or DefaultDispatcher, since three unqualified bindings of one type would clash.
 */
package com.talrimex.mytelenor.genesys.core.common.di

import com.talrimex.mytelenor.genesys.core.common.dispatcher.DefaultDispatcher
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.core.common.dispatcher.MainDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Module class to get the coroutine dispatchers under separate qualifiers.
 */
@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {

    @Provides
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * IO is sized for blocking calls such as disk or network access.
     */
    @Provides
    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Default is sized for CPU-bound work.
     */
    @Provides
    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
