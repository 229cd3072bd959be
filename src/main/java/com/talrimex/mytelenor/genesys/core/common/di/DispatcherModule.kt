package com.talrimex.mytelenor.genesys.core.common.di

import com.talrimex.mytelenor.genesys.core.common.dispatcher.DefaultDispatcher
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.core.common.dispatcher.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Module class to get the coroutine dispatchers under separate qualifiers.
 */
object DispatcherModule {

    /**
     * Dispatchers.Main needs a platform main dispatcher at runtime, so plain JVM tests must
     * replace it.
     */
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Meant for blocking calls such as disk or network access.
     */
    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
