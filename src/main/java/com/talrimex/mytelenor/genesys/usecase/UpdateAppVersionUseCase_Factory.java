/*
 * Supplies an UpdateAppVersionUseCase for injection, built through newInstance from the
 * RemoteConfigManager that the stored provider returns.
 */
package com.talrimex.mytelenor.genesys.usecase;

import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager;

import dagger.internal.Provider;

public final class UpdateAppVersionUseCase_Factory implements Provider {
    private final Provider remoteConfigManagerProvider;

    public UpdateAppVersionUseCase_Factory(Provider remoteConfigManagerProvider) {
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    }

    /**
     * Builds a new use case on each call; a provider that yields anything other than a
     * RemoteConfigManager fails the cast here.
     */
    @Override
    public UpdateAppVersionUseCase get() {
        return newInstance((RemoteConfigManager) remoteConfigManagerProvider.get());
    }

    public static UpdateAppVersionUseCase_Factory create(

            Provider remoteConfigManagerProvider) {
        return new UpdateAppVersionUseCase_Factory(remoteConfigManagerProvider);
    }

    /**
     * Builds from an existing manager, without a provider.
     */
    public static UpdateAppVersionUseCase newInstance(

            RemoteConfigManager remoteConfigManager) {
        return new UpdateAppVersionUseCase(remoteConfigManager);
    }
}
