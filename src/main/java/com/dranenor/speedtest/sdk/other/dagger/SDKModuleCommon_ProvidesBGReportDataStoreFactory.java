/*
 * Supplies a ConfigProvider from SDKModuleCommon.providesBGReportDataStore, built on a
 * ConfigSource. get() pulls the ConfigSource from its provider and calls the static method, which
 * turns a null module result into an exception.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ConfigProvider;
import OKL.ConfigSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesBGReportDataStoreFactory implements Provider<ConfigProvider> {
    private final SDKModuleCommon module;
    /**
     * Yields the ConfigSource passed to the module; it is resolved anew on each get().
     */
    private final Provider<ConfigSource> settingsDbProvider;

    @Override
    public ConfigProvider get() {
        return providesBGReportDataStore(module, settingsDbProvider.get());
    }

    public SDKModuleCommon_ProvidesBGReportDataStoreFactory(SDKModuleCommon module, Provider<ConfigSource> settingsDbProvider) {
        this.module = module;
        this.settingsDbProvider = settingsDbProvider;
    }

    /**
     * Same as the constructor.
     */
    public static SDKModuleCommon_ProvidesBGReportDataStoreFactory create(SDKModuleCommon module, Provider<ConfigSource> settingsDbProvider) {
        return new SDKModuleCommon_ProvidesBGReportDataStoreFactory(module, settingsDbProvider);
    }

    public static ConfigProvider providesBGReportDataStore(SDKModuleCommon module, ConfigSource configSource) {
        return Preconditions.checkNotNullFromProvides(module.providesBGReportDataStore(configSource));
    }
}
