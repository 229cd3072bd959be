/*
 * Builds a VideoTestController by handing a main-thread handler, a video test harness and a
 * component holder to an SDKModule. get() draws each of the three from its own Provider on every
 * call, while the static providesVideoTestController takes them ready-made. Both paths reject a
 * null result from the module with a NullPointerException.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.MainThreadHandler;
import OKL.VideoTestHarness;

import com.dranenor.speedtest.sdk.internal.VideoTestController;
import com.dranenor.speedtest.sdk.video.VideoTestComponentHolder;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModule_ProvidesVideoTestControllerFactory implements Provider<VideoTestController> {
    private final SDKModule module;

    /**
     * These are raw Provider types, and get() casts each value, so a provider of the wrong type
     * fails with a ClassCastException when get() runs, not when the factory is built.
     */
    private final Provider mainThreadHandlerProvider;

    private final Provider videoTestHarnessProvider;

    private final Provider videoTestComponentHolderProvider;

    public SDKModule_ProvidesVideoTestControllerFactory(SDKModule module, Provider mainThreadHandlerProvider, Provider videoTestHarnessProvider, Provider videoTestComponentHolderProvider) {
        this.module = module;
        this.mainThreadHandlerProvider = mainThreadHandlerProvider;
        this.videoTestHarnessProvider = videoTestHarnessProvider;
        this.videoTestComponentHolderProvider = videoTestComponentHolderProvider;
    }

    @Override
    public VideoTestController get() {
        // The providers are asked in argument order and nothing is cached here, so any reuse of
        // instances depends on the providers themselves.
        return providesVideoTestController(module, (MainThreadHandler) mainThreadHandlerProvider.get(), (VideoTestHarness) videoTestHarnessProvider.get(), (VideoTestComponentHolder) videoTestComponentHolderProvider.get());
    }

    public static SDKModule_ProvidesVideoTestControllerFactory create(SDKModule module, Provider mainThreadHandlerProvider, Provider videoTestHarnessProvider, Provider videoTestComponentHolderProvider) {
        return new SDKModule_ProvidesVideoTestControllerFactory(module, mainThreadHandlerProvider, videoTestHarnessProvider, videoTestComponentHolderProvider);
    }

    public static VideoTestController providesVideoTestController(SDKModule instance, MainThreadHandler mainThreadHandler, VideoTestHarness videoTestHarness, VideoTestComponentHolder videoTestComponentHolder) {
        return Preconditions.checkNotNullFromProvides(instance.providesVideoTestController(mainThreadHandler, videoTestHarness, videoTestComponentHolder));
    }
}
