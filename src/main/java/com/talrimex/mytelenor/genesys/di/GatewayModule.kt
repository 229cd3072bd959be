/*
 * Provides the DigitalGatewayConfigProvider as a RemoteConfigGatewayProvider created directly,
 * with no dependencies. The binding is unscoped, so each injection gets a fresh instance.
 */
package com.talrimex.mytelenor.genesys.di

import com.talrimex.mytelenor.genesys.core.network.provider.DigitalGatewayConfigProvider
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigGatewayProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class GatewayModule {
    @Provides
    fun provideGatewayConfigProvider(): DigitalGatewayConfigProvider =
        RemoteConfigGatewayProvider()
}
