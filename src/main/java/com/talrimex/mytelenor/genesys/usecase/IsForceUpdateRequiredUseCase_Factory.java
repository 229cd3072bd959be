/*
 * Supplies an IsForceUpdateRequiredUseCase for injection: get() fetches a RemoteConfigManager from
 * the stored provider and hands it to the constructor through newInstance.
 */
package com.talrimex.mytelenor.genesys.usecase;

import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager;

import dagger.internal.Provider;

public final class IsForceUpdateRequiredUseCase_Factory implements Provider {
    private final Provider remoteConfigManagerProvider;

    public IsForceUpdateRequiredUseCase_Factory(Provider remoteConfigManagerProvider) {
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    }

    /**
     * One provider lookup and one new use case per call; a provider value of the wrong type fails
     * the cast here with ClassCastException.
     */
    @Override
    public IsForceUpdateRequiredUseCase get() {
        return newInstance((RemoteConfigManager) remoteConfigManagerProvider.get());
    }

    public static IsForceUpdateRequiredUseCase_Factory create(

            Provider remoteConfigManagerProvider) {
        return new IsForceUpdateRequiredUseCase_Factory(remoteConfigManagerProvider);
    }

    public static IsForceUpdateRequiredUseCase newInstance(

            RemoteConfigManager remoteConfigManager) {
        return new IsForceUpdateRequiredUseCase(remoteConfigManager);
    }
}
