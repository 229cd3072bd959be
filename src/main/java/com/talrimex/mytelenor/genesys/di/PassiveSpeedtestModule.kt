/*
 * Builds the application's single PassiveSpeedtestFacade by hand and passes the YtelPreferencies
 * object as its preferences. That dependency is therefore fixed here instead of being resolved by
 * Hilt from the graph.
 */
package com.talrimex.mytelenor.genesys.di

import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.flow.speedtest.viewModel.PassiveSpeedtestFacade
import com.talrimex.mytelenor.genesys.flow.speedtest.viewModel.PassiveSpeedtestFacadeImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PassiveSpeedtestModule {

    @Provides
    @Singleton
    fun providePassiveSpeedtestFacade(): PassiveSpeedtestFacade {
        return PassiveSpeedtestFacadeImpl(preferences = YtelPreferencies)
    }
}
