/*
 * Supplies a platform String from SDKModuleCommon.providesPlatform, which takes no dependencies,
 * so only the module instance is held.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesPlatformFactory implements Provider<String> {
    private final SDKModuleCommon module;

    public SDKModuleCommon_ProvidesPlatformFactory(SDKModuleCommon module) {
        this.module = module;
    }

    @Override
    public String get() {
        return providesPlatform(this.module);
    }

    public static SDKModuleCommon_ProvidesPlatformFactory create(SDKModuleCommon module) {
        return new SDKModuleCommon_ProvidesPlatformFactory(module);
    }

    public static String providesPlatform(SDKModuleCommon module) {
        // The module's string is passed through unchanged, but a null return throws
        // NullPointerException here.
        return (String)Preconditions.checkNotNullFromProvides(module.providesPlatform());
    }
}
