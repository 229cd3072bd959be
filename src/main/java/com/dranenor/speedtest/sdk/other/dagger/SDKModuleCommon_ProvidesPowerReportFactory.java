/*
 * Builds a PowerReport from an app Context, a BatteryReport and a LifecycleSource, each drawn from
 * its own provider on every get() call and passed to SDKModuleCommon.providesPowerReport. No
 * result is kept, so repeated calls go through the module each time. The static
 * providesPowerReport skips the providers for callers that already hold the three objects, and
 * both paths reject a null result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.BatteryReport;
import OKL.LifecycleSource;
import OKL.PowerReport;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesPowerReportFactory implements Provider<PowerReport> {
    private final SDKModuleCommon module;
    private final Provider appContextProvider;
    private final Provider batteryReportProvider;
    /**
     * Named for app visibility, but get() casts its value to LifecycleSource, so that is the type
     * it must supply.
     */
    private final Provider appVisibilityMonitorProvider;

    public SDKModuleCommon_ProvidesPowerReportFactory(SDKModuleCommon module, Provider appContextProvider, Provider batteryReportProvider, Provider appVisibilityMonitorProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.batteryReportProvider = batteryReportProvider;
        this.appVisibilityMonitorProvider = appVisibilityMonitorProvider;
    }

    @Override
    public PowerReport get() {
        // The providers are asked in argument order: context, then battery, then lifecycle. A
        // failure in one stops the rest, and the module is not called.
        return providesPowerReport(this.module, (Context)this.appContextProvider.get(), (BatteryReport)this.batteryReportProvider.get(), (LifecycleSource)this.appVisibilityMonitorProvider.get());
    }

    public static SDKModuleCommon_ProvidesPowerReportFactory create(SDKModuleCommon module, Provider appContextProvider, Provider batteryReportProvider, Provider appVisibilityMonitorProvider) {
        return new SDKModuleCommon_ProvidesPowerReportFactory(module, appContextProvider, batteryReportProvider, appVisibilityMonitorProvider);
    }

    public static PowerReport providesPowerReport(SDKModuleCommon module, Context appContext, BatteryReport batteryReport, LifecycleSource appVisibilityMonitor) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return (PowerReport)Preconditions.checkNotNullFromProvides(module.providesPowerReport(appContext, batteryReport, appVisibilityMonitor));
    }
}
