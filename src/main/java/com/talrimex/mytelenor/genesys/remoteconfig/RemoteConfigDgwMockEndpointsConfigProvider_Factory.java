/*
 * Supplies a RemoteConfigDgwMockEndpointsConfigProvider for injection: get() pulls a
 * DgwMockEndpointsConfigSource from the stored provider and passes it to the constructor through
 * newInstance.
 */
package com.talrimex.mytelenor.genesys.remoteconfig;

import dagger.internal.Provider;

public final class RemoteConfigDgwMockEndpointsConfigProvider_Factory implements Provider {
    private final Provider sourceProvider;

    public RemoteConfigDgwMockEndpointsConfigProvider_Factory(Provider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    /**
     * Each call asks sourceProvider once and builds a new
     * RemoteConfigDgwMockEndpointsConfigProvider; no instance is kept here.
     */
    @Override
    public com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigDgwMockEndpointsConfigProvider get() {
        return newInstance((DgwMockEndpointsConfigSource) sourceProvider.get());
    }

    public static RemoteConfigDgwMockEndpointsConfigProvider_Factory create(

            Provider sourceProvider) {
        return new RemoteConfigDgwMockEndpointsConfigProvider_Factory(sourceProvider);
    }

    /**
     * Builds directly from a ready source, without any provider.
     */
    public static RemoteConfigDgwMockEndpointsConfigProvider newInstance(

            DgwMockEndpointsConfigSource source) {
        return new RemoteConfigDgwMockEndpointsConfigProvider(source);
    }
}
