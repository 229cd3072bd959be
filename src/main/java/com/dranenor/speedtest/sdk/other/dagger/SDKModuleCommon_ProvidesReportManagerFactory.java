/*
 * Supplies a NotifyingReportManager built by SDKModuleCommon.providesReportManager from a serial
 * background ExecutorService taken from one provider.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.NotifyingReportManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

public final class SDKModuleCommon_ProvidesReportManagerFactory implements Provider<NotifyingReportManager> {
    private final SDKModuleCommon module;
    /**
     * Must yield an ExecutorService; a plain Executor fails the cast in get() with
     * ClassCastException. The report-coordinator factory casts its third provider to the same
     * type.
     */
    private final Provider serialBackgroundWorkerProvider;

    public SDKModuleCommon_ProvidesReportManagerFactory(SDKModuleCommon module, Provider serialBackgroundWorkerProvider) {
        this.module = module;
        this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
    }

    @Override
    public NotifyingReportManager get() {
        return providesReportManager(this.module, (ExecutorService)this.serialBackgroundWorkerProvider.get());
    }

    public static SDKModuleCommon_ProvidesReportManagerFactory create(SDKModuleCommon module, Provider serialBackgroundWorkerProvider) {
        return new SDKModuleCommon_ProvidesReportManagerFactory(module, serialBackgroundWorkerProvider);
    }

    public static NotifyingReportManager providesReportManager(SDKModuleCommon module, ExecutorService serialBackgroundWorker) {
        // A null from the module throws NullPointerException. No instance is kept here, so each
        // get() call builds through the module again.
        return (NotifyingReportManager)Preconditions.checkNotNullFromProvides(module.providesReportManager(serialBackgroundWorker));
    }
}
