/*
 * Supplies a BGReportScheduler from SDKModuleCommon.providesBGReportJobScheduler, built from a
 * Context and two BGReportScheduler.JobType values. Because both job types share one Java type,
 * only their position tells them apart: the first goes in as backgroundInfo, the second as
 * networkInfo. get() resolves the Context, then the two job type providers in that order, and
 * forwards all three to the static method, which null-checks the result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import android.content.Context;

import com.dranenor.speedtestengine.reporting.bgreports.BGReportScheduler;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesBGReportJobSchedulerFactory implements Provider<BGReportScheduler> {
    private final SDKModuleCommon module;
    private final Provider<Context> contextProvider;
    private final Provider<BGReportScheduler.JobType> backgroundInfoProvider;
    private final Provider<BGReportScheduler.JobType> networkInfoProvider;

    @Override
    public BGReportScheduler get() {
        return providesBGReportJobScheduler(module, contextProvider.get(), backgroundInfoProvider.get(), networkInfoProvider.get());
    }

    /**
     * Swapping the two JobType providers still compiles, but each job type then reaches the other
     * parameter, so their order must match the module's signature.
     */
    public SDKModuleCommon_ProvidesBGReportJobSchedulerFactory(SDKModuleCommon module, Provider<Context> contextProvider, Provider<BGReportScheduler.JobType> backgroundInfoProvider, Provider<BGReportScheduler.JobType> networkInfoProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.backgroundInfoProvider = backgroundInfoProvider;
        this.networkInfoProvider = networkInfoProvider;
    }

    public static SDKModuleCommon_ProvidesBGReportJobSchedulerFactory create(SDKModuleCommon module, Provider<Context> contextProvider, Provider<BGReportScheduler.JobType> backgroundInfoProvider, Provider<BGReportScheduler.JobType> networkInfoProvider) {
        return new SDKModuleCommon_ProvidesBGReportJobSchedulerFactory(module, contextProvider, backgroundInfoProvider, networkInfoProvider);
    }

    public static BGReportScheduler providesBGReportJobScheduler(SDKModuleCommon module, Context context, BGReportScheduler.JobType backgroundInfo, BGReportScheduler.JobType networkInfo) {
        return Preconditions.checkNotNullFromProvides(module.providesBGReportJobScheduler(context, backgroundInfo, networkInfo));
    }
}
