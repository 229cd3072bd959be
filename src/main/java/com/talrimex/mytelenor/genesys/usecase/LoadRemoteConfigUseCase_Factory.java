/*
 * Supplies a LoadRemoteConfigUseCase for injection: get() takes a RemoteConfigManager from the
 * stored provider, casts it and passes it through newInstance to the constructor.
 */
package com.talrimex.mytelenor.genesys.usecase;

import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager;

import dagger.internal.Provider;

public final class LoadRemoteConfigUseCase_Factory implements Provider {
    private final Provider remoteConfigManagerProvider;

    public LoadRemoteConfigUseCase_Factory(Provider remoteConfigManagerProvider) {
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    }

    /**
     * Every call performs a fresh lookup and creates a new use case; nothing is cached in this
     * factory.
     */
    @Override
    public LoadRemoteConfigUseCase get() {
        return newInstance((RemoteConfigManager) remoteConfigManagerProvider.get());
    }

    public static LoadRemoteConfigUseCase_Factory create(

            Provider remoteConfigManagerProvider) {
        return new LoadRemoteConfigUseCase_Factory(remoteConfigManagerProvider);
    }

    public static LoadRemoteConfigUseCase newInstance(

            RemoteConfigManager remoteConfigManager) {
        return new LoadRemoteConfigUseCase(remoteConfigManager);
    }
}
