/*
 * Supplies an AppReport.Factory from SDKModuleCommon.providesAppReport_Factory, combining an
 * AppVersionManager with a GitCommitDataSource. Construction only stores the module and the two
 * providers, so no dependency is resolved until get() is called. Each get() then pulls both
 * values, the version manager first, and routes them through the static method.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.AppReport;
import OKL.AppVersionManager;
import OKL.GitCommitDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesAppReport_FactoryFactory implements Provider<AppReport.Factory> {
    private final SDKModuleCommon module;
    private final Provider<AppVersionManager> appVersionManagerProvider;
    /**
     * Read only inside get(); the provider decides whether the same source object is returned each
     * time.
     */
    private final Provider<GitCommitDataSource> gitCommitDataSourceProvider;

    @Override
    public AppReport.Factory get() {
        // Nothing is stored between calls, so two get() calls make two module calls.
        return providesAppReport_Factory(module, appVersionManagerProvider.get(), gitCommitDataSourceProvider.get());
    }

    public SDKModuleCommon_ProvidesAppReport_FactoryFactory(SDKModuleCommon module, Provider<AppVersionManager> appVersionManagerProvider, Provider<GitCommitDataSource> gitCommitDataSourceProvider) {
        this.module = module;
        this.appVersionManagerProvider = appVersionManagerProvider;
        this.gitCommitDataSourceProvider = gitCommitDataSourceProvider;
    }

    /**
     * Static alternative to the constructor, with the same arguments.
     */
    public static SDKModuleCommon_ProvidesAppReport_FactoryFactory create(SDKModuleCommon module, Provider<AppVersionManager> appVersionManagerProvider, Provider<GitCommitDataSource> gitCommitDataSourceProvider) {
        return new SDKModuleCommon_ProvidesAppReport_FactoryFactory(module, appVersionManagerProvider, gitCommitDataSourceProvider);
    }

    /**
     * Shared by get() and direct callers, so both paths return the module's factory passed through
     * Preconditions.checkNotNullFromProvides.
     */
    public static AppReport.Factory providesAppReport_Factory(SDKModuleCommon module, AppVersionManager appVersionManager, GitCommitDataSource gitCommitDataSource) {
        return Preconditions.checkNotNullFromProvides(module.providesAppReport_Factory(appVersionManager, gitCommitDataSource));
    }
}
