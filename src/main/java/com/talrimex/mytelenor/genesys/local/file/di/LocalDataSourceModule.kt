/*
 * Hilt module in the singleton component that supplies the UtilityLocalDataSource contract by
 * building UtilityLocalDataSourceImpl around the coroutine dispatcher qualified with IoDispatcher.
 */
package com.talrimex.mytelenor.genesys.local.file.di

import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.local.contract.UtilityLocalDataSource
import com.talrimex.mytelenor.genesys.local.file.UtilityLocalDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
class LocalDataSourceModule {

    /**
     * With no scope annotation on this method, each injection point that asks for
     * UtilityLocalDataSource receives a newly constructed instance.
     */
    @Provides
    fun provideUtilityLocalDataSource(@IoDispatcher ioDispatcher: CoroutineDispatcher): UtilityLocalDataSource {
        return UtilityLocalDataSourceImpl(ioDispatcher = ioDispatcher)
    }

}
