package com.talrimex.mytelenor.genesys.di

import com.talrimex.mytelenor.genesys.core.network.provider.DgwMockEndpointsConfigProvider
import com.talrimex.mytelenor.genesys.remoteconfig.DgwMockEndpointsConfigSource
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigDgwMockEndpointsConfigProvider
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigDgwMockEndpointsConfigSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DgwMockEndpointModule {

    /**
     * Binds the implementation of [DgwMockEndpointsConfigSource] to
     * [RemoteConfigDgwMockEndpointsConfigSourceImpl].
     *
     * This informs Hilt how to provide an instance of [DgwMockEndpointsConfigSource]
     * when it's requested (as a dependency of [DgwMockEndpointsConfigProvider]).
     */
    @Binds
    @Singleton
    abstract fun bindDgwMockEndpointsConfigSource(
        impl: RemoteConfigDgwMockEndpointsConfigSourceImpl,
    ): DgwMockEndpointsConfigSource

    /**
     * Binds the implementation of [DgwMockEndpointsConfigProvider] to
     * [RemoteConfigDgwMockEndpointsConfigProvider].
     *
     * This informs Hilt how to provide an instance of [DgwMockEndpointsConfigProvider]
     * wherever it's needed in the application.
     */
    @Binds
    @Singleton
    internal abstract fun bindDgwMockEndpointsConfigProvider(
        impl: RemoteConfigDgwMockEndpointsConfigProvider,
    ): DgwMockEndpointsConfigProvider
}
