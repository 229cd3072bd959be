/*
 * Supplies the BGReportManager built by SDKModuleCommon.providesBGReportManager from five inputs:
 * an Executor, a ReportPersistence, a ReportCoordinator, a BGReportScheduler and a
 * BGReportCreatePolicy. The factory stores the module and one provider per input. get() resolves
 * all five in that order on every call and hands them to the static method, which passes them on
 * unchanged and null-checks the module's result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ReportPersistence;

import com.dranenor.speedtestengine.reporting.bgreports.BGReportCreatePolicy;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportScheduler;
import com.dranenor.speedtestengine.reporting.ReportCoordinator;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.concurrent.Executor;

public final class SDKModuleCommon_ProvidesBGReportManagerFactory implements Provider<BGReportManager> {
    private final SDKModuleCommon module;
    /**
     * Supplies the Executor that the module receives as mainExecutor; this class does not check
     * which thread that Executor runs tasks on.
     */
    private final Provider<Executor> mainThreadExecutorProvider;
    private final Provider<ReportPersistence> reportPersistenceProvider;
    /**
     * Provides the ReportCoordinator, which the module receives in the reportBuilderFactory
     * position.
     */
    private final Provider<ReportCoordinator> reportBuilderFactoryProvider;
    private final Provider<BGReportScheduler> jobSchedulerProvider;
    private final Provider<BGReportCreatePolicy> bgReportCreatePolicyProvider;

    @Override
    public BGReportManager get() {
        // Each get() makes five provider calls, in the order executor, persistence, coordinator,
        // scheduler, policy; a provider that builds a new object does so every time, since nothing
        // here is cached.
        return providesBGReportManager(module, mainThreadExecutorProvider.get(), reportPersistenceProvider.get(), reportBuilderFactoryProvider.get(), jobSchedulerProvider.get(), bgReportCreatePolicyProvider.get());
    }

    public SDKModuleCommon_ProvidesBGReportManagerFactory(SDKModuleCommon module, Provider<Executor> mainThreadExecutorProvider, Provider<ReportPersistence> reportPersistenceProvider, Provider<ReportCoordinator> reportBuilderFactoryProvider, Provider<BGReportScheduler> jobSchedulerProvider, Provider<BGReportCreatePolicy> bgReportCreatePolicyProvider) {
        this.module = module;
        this.mainThreadExecutorProvider = mainThreadExecutorProvider;
        this.reportPersistenceProvider = reportPersistenceProvider;
        this.reportBuilderFactoryProvider = reportBuilderFactoryProvider;
        this.jobSchedulerProvider = jobSchedulerProvider;
        this.bgReportCreatePolicyProvider = bgReportCreatePolicyProvider;
    }

    public static SDKModuleCommon_ProvidesBGReportManagerFactory create(SDKModuleCommon module, Provider<Executor> mainThreadExecutorProvider, Provider<ReportPersistence> reportPersistenceProvider, Provider<ReportCoordinator> reportBuilderFactoryProvider, Provider<BGReportScheduler> jobSchedulerProvider, Provider<BGReportCreatePolicy> bgReportCreatePolicyProvider) {
        return new SDKModuleCommon_ProvidesBGReportManagerFactory(module, mainThreadExecutorProvider, reportPersistenceProvider, reportBuilderFactoryProvider, jobSchedulerProvider, bgReportCreatePolicyProvider);
    }

    /**
     * Argument order here matches the module's method exactly, and no value is transformed on the
     * way.
     */
    public static BGReportManager providesBGReportManager(SDKModuleCommon module, Executor mainExecutor, ReportPersistence reportPersistence, ReportCoordinator reportBuilderFactory, BGReportScheduler jobScheduler, BGReportCreatePolicy bgReportCreatePolicy) {
        return Preconditions.checkNotNullFromProvides(module.providesBGReportManager(mainExecutor, reportPersistence, reportBuilderFactory, jobScheduler, bgReportCreatePolicy));
    }
}
