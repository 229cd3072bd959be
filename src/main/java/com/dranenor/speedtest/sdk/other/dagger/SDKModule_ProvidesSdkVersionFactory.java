/*
 * Exposes the SDK version data source held by an SDKModule through the Provider interface; get()
 * and the static providesSdkVersion both ask the module on every call, with no caching here.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.SdkVersionDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModule_ProvidesSdkVersionFactory implements Provider<SdkVersionDataSource> {
    private final SDKModule module;

    public SDKModule_ProvidesSdkVersionFactory(SDKModule module) {
        this.module = module;
    }

    @Override
    public SdkVersionDataSource get() {
        return providesSdkVersion(module);
    }

    public static SDKModule_ProvidesSdkVersionFactory create(SDKModule module) {
        return new SDKModule_ProvidesSdkVersionFactory(module);
    }

    public static SdkVersionDataSource providesSdkVersion(SDKModule instance) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providesSdkVersion());
    }
}
