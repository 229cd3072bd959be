package com.talrimex.mytelenor.genesys.core.common.di

import com.talrimex.mytelenor.genesys.core.common.scope.ApplicationScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * A module that provides application scope coroutine scope.
 */
object CoroutineScopeModule {

    /**
     * SupervisorJob keeps one failing child from cancelling the whole scope and its other
     * coroutines.
     */
    @ApplicationScope
    fun provideApplicationScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
