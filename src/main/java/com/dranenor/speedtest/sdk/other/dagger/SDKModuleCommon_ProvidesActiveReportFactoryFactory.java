/*
 * Supplies a RequestSender built by SDKModuleCommon.providesActiveReportFactory from a
 * DaoAccessor. get() pulls a DaoAccessor from its provider and delegates to the static method,
 * which wraps the module call in a null check, so a null from the module fails as an exception
 * instead of reaching the caller.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.DaoAccessor;
import OKL.RequestSender;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesActiveReportFactoryFactory implements Provider<RequestSender> {
    private final SDKModuleCommon module;
    private final Provider<DaoAccessor> daoAccessorProvider;

    @Override
    public RequestSender get() {
        // Nothing is cached: every call asks the provider and the module again.
        return providesActiveReportFactory(module, daoAccessorProvider.get());
    }

    public SDKModuleCommon_ProvidesActiveReportFactoryFactory(SDKModuleCommon module, Provider<DaoAccessor> daoAccessorProvider) {
        this.module = module;
        this.daoAccessorProvider = daoAccessorProvider;
    }

    public static SDKModuleCommon_ProvidesActiveReportFactoryFactory create(SDKModuleCommon module, Provider<DaoAccessor> daoAccessorProvider) {
        return new SDKModuleCommon_ProvidesActiveReportFactoryFactory(module, daoAccessorProvider);
    }

    public static RequestSender providesActiveReportFactory(SDKModuleCommon module, DaoAccessor daoAccessor) {
        return Preconditions.checkNotNullFromProvides(module.providesActiveReportFactory(daoAccessor));
    }
}
