/*
 * Supplies a RemoteConfigDgwMockEndpointsConfigSourceImpl for injection: get() fetches a
 * RemoteConfigManager from the stored provider, casts it and passes it through newInstance to the
 * constructor.
 */
package com.talrimex.mytelenor.genesys.remoteconfig;

import dagger.internal.Provider;

public final class RemoteConfigDgwMockEndpointsConfigSourceImpl_Factory implements Provider {
    private final Provider remoteConfigManagerProvider;

    public RemoteConfigDgwMockEndpointsConfigSourceImpl_Factory(
            Provider remoteConfigManagerProvider) {
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    }

    /**
     * The raw provider value is cast on every call, so a provider of the wrong type fails here
     * with ClassCastException; each call builds a new source object.
     */
    @Override
    public com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigDgwMockEndpointsConfigSourceImpl get() {
        return newInstance((RemoteConfigManager) remoteConfigManagerProvider.get());
    }

    public static RemoteConfigDgwMockEndpointsConfigSourceImpl_Factory create(

            Provider remoteConfigManagerProvider) {
        return new RemoteConfigDgwMockEndpointsConfigSourceImpl_Factory(
                remoteConfigManagerProvider);
    }

    /**
     * Builds directly from a manager, without going through a provider.
     */
    public static RemoteConfigDgwMockEndpointsConfigSourceImpl newInstance(

            RemoteConfigManager remoteConfigManager) {
        return new RemoteConfigDgwMockEndpointsConfigSourceImpl(remoteConfigManager);
    }
}
