/*
 * Exposes the video test harness from an SDKModule through the Provider interface, asking the
 * module again on each get() call.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.VideoTestHarness;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModule_ProvidesVideoTestHarnessFactory implements Provider<VideoTestHarness> {
    private final SDKModule module;

    public SDKModule_ProvidesVideoTestHarnessFactory(SDKModule module) {
        this.module = module;
    }

    @Override
    public VideoTestHarness get() {
        return providesVideoTestHarness(module);
    }

    public static SDKModule_ProvidesVideoTestHarnessFactory create(SDKModule module) {
        return new SDKModule_ProvidesVideoTestHarnessFactory(module);
    }

    public static VideoTestHarness providesVideoTestHarness(SDKModule instance) {
        // A null from the module becomes a NullPointerException here rather than a null harness.
        return Preconditions.checkNotNullFromProvides(instance.providesVideoTestHarness());
    }
}
