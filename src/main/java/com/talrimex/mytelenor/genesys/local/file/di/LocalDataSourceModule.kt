package com.talrimex.mytelenor.genesys.local.file.di

import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.local.contract.UtilityLocalDataSource
import com.talrimex.mytelenor.genesys.local.file.UtilityLocalDataSourceImpl
import kotlinx.coroutines.CoroutineDispatcher

class LocalDataSourceModule {

    fun provideUtilityLocalDataSource(@IoDispatcher ioDispatcher: CoroutineDispatcher): UtilityLocalDataSource {
        // Passes in the dispatcher qualified as @IoDispatcher, so the data source never picks its
        // own dispatcher.
        return UtilityLocalDataSourceImpl(ioDispatcher = ioDispatcher)
    }

}
