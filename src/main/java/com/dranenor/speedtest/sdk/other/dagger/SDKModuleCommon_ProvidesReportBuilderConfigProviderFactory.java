/*
 * Combines a CurrentConfig and a PersistedConfig into a ReportBuilderConfigProvider through
 * SDKModuleCommon.providesReportBuilderConfigProvider. get() resolves both on each call, current
 * first, so the result uses whatever each provider returns at that moment, and no instance is
 * kept. The produced type is the one the report-coordinator factory in this package casts its last
 * provider to.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.CurrentConfig;
import OKL.PersistedConfig;
import OKL.ReportBuilderConfigProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesReportBuilderConfigProviderFactory implements Provider<ReportBuilderConfigProvider> {
    private final SDKModuleCommon module;
    private final Provider currentConfigProvider;
    /**
     * Must supply a PersistedConfig. Swapping it with the CurrentConfig provider fails the cast
     * with ClassCastException unless one object implements both types.
     */
    private final Provider persistedConfigProvider;

    public SDKModuleCommon_ProvidesReportBuilderConfigProviderFactory(SDKModuleCommon module, Provider currentConfigProvider, Provider persistedConfigProvider) {
        this.module = module;
        this.currentConfigProvider = currentConfigProvider;
        this.persistedConfigProvider = persistedConfigProvider;
    }

    @Override
    public ReportBuilderConfigProvider get() {
        return providesReportBuilderConfigProvider(this.module, (CurrentConfig)this.currentConfigProvider.get(), (PersistedConfig)this.persistedConfigProvider.get());
    }

    public static SDKModuleCommon_ProvidesReportBuilderConfigProviderFactory create(SDKModuleCommon module, Provider currentConfigProvider, Provider persistedConfigProvider) {
        return new SDKModuleCommon_ProvidesReportBuilderConfigProviderFactory(module, currentConfigProvider, persistedConfigProvider);
    }

    public static ReportBuilderConfigProvider providesReportBuilderConfigProvider(SDKModuleCommon module, CurrentConfig currentConfig, PersistedConfig persistedConfig) {
        // A null from the module throws NullPointerException here instead of being returned.
        return (ReportBuilderConfigProvider)Preconditions.checkNotNullFromProvides(module.providesReportBuilderConfigProvider(currentConfig, persistedConfig));
    }
}
