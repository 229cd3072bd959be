package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ActivityManagerReport;
import OKL.MemoryInfoReportFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides ActivityManagerReport.Factory. Its only input is a MemoryInfoReportFactory.Builder, not
 * a built factory, whatever the field name suggests.
 */
public final class SDKModuleCommon_ProvidesActivityManagerReport_FactoryFactory implements Provider<ActivityManagerReport.Factory> {
    private final SDKModuleCommon module;
    private final Provider<MemoryInfoReportFactory.Builder> memoryInfoReportFactoryProvider;

    @Override
    public ActivityManagerReport.Factory get() {
        // A Builder is requested from the provider on every get(). Whether callers share one
        // depends on that provider.
        return providesActivityManagerReport_Factory(module, memoryInfoReportFactoryProvider.get());
    }

    public SDKModuleCommon_ProvidesActivityManagerReport_FactoryFactory(SDKModuleCommon module, Provider<MemoryInfoReportFactory.Builder> memoryInfoReportFactoryProvider) {
        this.module = module;
        this.memoryInfoReportFactoryProvider = memoryInfoReportFactoryProvider;
    }

    public static SDKModuleCommon_ProvidesActivityManagerReport_FactoryFactory create(SDKModuleCommon module, Provider<MemoryInfoReportFactory.Builder> memoryInfoReportFactoryProvider) {
        return new SDKModuleCommon_ProvidesActivityManagerReport_FactoryFactory(module, memoryInfoReportFactoryProvider);
    }

    /**
     * Shared by get() and direct callers, so both return the Preconditions.checkNotNullFromProvides result.
     */
    public static ActivityManagerReport.Factory providesActivityManagerReport_Factory(SDKModuleCommon module, MemoryInfoReportFactory.Builder memoryInfoReportFactory) {
        return Preconditions.checkNotNullFromProvides(module.providesActivityManagerReport_Factory(memoryInfoReportFactory));
    }
}
