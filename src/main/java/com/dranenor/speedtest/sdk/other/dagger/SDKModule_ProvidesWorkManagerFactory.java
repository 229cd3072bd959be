package com.dranenor.speedtest.sdk.other.dagger;

import OKL.NullCheck;
import OKL.ValueProvider;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Provider;

/**
 * Factory that builds a WorkManager through the module each time get() is called.
 */
public final class SDKModule_ProvidesWorkManagerFactory implements Provider<WorkManager> {
    private final SDKModule module;

    private final ValueProvider contextProvider;

    public SDKModule_ProvidesWorkManagerFactory(SDKModule module, ValueProvider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public WorkManager get() {
        // The context is read from its provider on every call, and the cast fails if that provider
        // yields something other than a Context.
        return providesWorkManager(module, (Context) contextProvider.get());
    }

    public static SDKModule_ProvidesWorkManagerFactory create(SDKModule module, ValueProvider contextProvider) {
        return new SDKModule_ProvidesWorkManagerFactory(module, contextProvider);
    }

    public static WorkManager providesWorkManager(SDKModule instance, Context context) {
        return NullCheck.check(instance.providesWorkManager(context));
    }
}
