package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ActivityManagerReport;
import OKL.MemoryInfoReport;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides ActivityManagerReport.Factory. Its only input is the module's MemoryInfoReport.Factory.
 */
public final class SDKModuleCommon_ProvidesActivityManagerReport_FactoryFactory implements Provider<ActivityManagerReport.Factory> {
    private final SDKModuleCommon module;
    private final Provider<MemoryInfoReport.Factory> memoryInfoReportFactoryProvider;

    @Override
    public ActivityManagerReport.Factory get() {
        // A MemoryInfoReport.Factory is requested from the provider on every get(). Whether callers share one
        // depends on that provider.
        return providesActivityManagerReport_Factory(module, memoryInfoReportFactoryProvider.get());
    }

    public SDKModuleCommon_ProvidesActivityManagerReport_FactoryFactory(SDKModuleCommon module, Provider<MemoryInfoReport.Factory> memoryInfoReportFactoryProvider) {
        this.module = module;
        this.memoryInfoReportFactoryProvider = memoryInfoReportFactoryProvider;
    }

    public static SDKModuleCommon_ProvidesActivityManagerReport_FactoryFactory create(SDKModuleCommon module, Provider<MemoryInfoReport.Factory> memoryInfoReportFactoryProvider) {
        return new SDKModuleCommon_ProvidesActivityManagerReport_FactoryFactory(module, memoryInfoReportFactoryProvider);
    }

    /**
     * Shared by get() and direct callers, so both return the Preconditions.checkNotNullFromProvides result.
     */
    public static ActivityManagerReport.Factory providesActivityManagerReport_Factory(SDKModuleCommon module, MemoryInfoReport.Factory memoryInfoReportFactory) {
        return Preconditions.checkNotNullFromProvides(module.providesActivityManagerReport_Factory(memoryInfoReportFactory));
    }
}
