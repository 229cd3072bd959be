/*
 * Supplies a WorkManager by passing a Context, drawn from its own Provider on each get(), to the
 * SDKModule, and rejects a null result with a NullPointerException.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModule_ProvidesWorkManagerFactory implements Provider<WorkManager> {
    private final SDKModule module;

    /**
     * This is an untyped Provider; get() casts its value to Context, so a wrong type surfaces as a
     * ClassCastException at get().
     */
    private final Provider contextProvider;

    public SDKModule_ProvidesWorkManagerFactory(SDKModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public WorkManager get() {
        return providesWorkManager(module, (Context) contextProvider.get());
    }

    public static SDKModule_ProvidesWorkManagerFactory create(SDKModule module, Provider contextProvider) {
        return new SDKModule_ProvidesWorkManagerFactory(module, contextProvider);
    }

    /**
     * Static form for callers that already hold a Context.
     */
    public static WorkManager providesWorkManager(SDKModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.providesWorkManager(context));
    }
}
