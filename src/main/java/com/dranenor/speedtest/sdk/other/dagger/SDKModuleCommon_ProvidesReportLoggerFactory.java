/*
 * Supplies a ReportLogger from SDKModuleCommon.providesReportLogger, which needs no other
 * dependencies, so only the module is held.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ReportLogger;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesReportLoggerFactory implements Provider<ReportLogger> {
    private final SDKModuleCommon module;

    public SDKModuleCommon_ProvidesReportLoggerFactory(SDKModuleCommon module) {
        this.module = module;
    }

    @Override
    public ReportLogger get() {
        return providesReportLogger(this.module);
    }

    public static SDKModuleCommon_ProvidesReportLoggerFactory create(SDKModuleCommon module) {
        return new SDKModuleCommon_ProvidesReportLoggerFactory(module);
    }

    public static ReportLogger providesReportLogger(SDKModuleCommon module) {
        // Each call asks the module again. A null result throws NullPointerException instead of
        // being returned.
        return (ReportLogger)Preconditions.checkNotNullFromProvides(module.providesReportLogger());
    }
}
