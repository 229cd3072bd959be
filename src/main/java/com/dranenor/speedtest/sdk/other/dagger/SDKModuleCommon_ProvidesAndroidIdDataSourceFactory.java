/*
 * Supplies an AndroidIdDataSource built by SDKModuleCommon.providesAndroidIdDataSource from a
 * Context. get() fetches the Context from its provider on each call and delegates to the static
 * method, which throws rather than returning null if the module yields nothing.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.AndroidIdDataSource;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesAndroidIdDataSourceFactory implements Provider<AndroidIdDataSource> {
    private final SDKModuleCommon module;
    private final Provider<Context> contextProvider;

    @Override
    public AndroidIdDataSource get() {
        return providesAndroidIdDataSource(module, contextProvider.get());
    }

    public SDKModuleCommon_ProvidesAndroidIdDataSourceFactory(SDKModuleCommon module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static SDKModuleCommon_ProvidesAndroidIdDataSourceFactory create(SDKModuleCommon module, Provider<Context> contextProvider) {
        return new SDKModuleCommon_ProvidesAndroidIdDataSourceFactory(module, contextProvider);
    }

    /**
     * Direct entry point for callers that already hold a Context; get() also goes through it.
     */
    public static AndroidIdDataSource providesAndroidIdDataSource(SDKModuleCommon module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.providesAndroidIdDataSource(context));
    }
}
