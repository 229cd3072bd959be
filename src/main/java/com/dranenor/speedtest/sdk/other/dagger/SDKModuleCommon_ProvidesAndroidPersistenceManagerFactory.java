/*
 * Supplies an AndroidPersistenceManager from SDKModuleCommon.providesAndroidPersistenceManager,
 * built from a SettingsDb and a Context. The factory keeps the module and two providers. get()
 * asks the SettingsDb provider first and the Context provider second, then hands both to the
 * static method, whose Preconditions check turns a null module result into an exception.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.SettingsDb;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesAndroidPersistenceManagerFactory implements Provider<AndroidPersistenceManager> {
    private final SDKModuleCommon module;
    private final Provider<SettingsDb> settingsDbProvider;
    private final Provider<Context> contextProvider;

    @Override
    public AndroidPersistenceManager get() {
        return providesAndroidPersistenceManager(module, settingsDbProvider.get(), contextProvider.get());
    }

    public SDKModuleCommon_ProvidesAndroidPersistenceManagerFactory(SDKModuleCommon module, Provider<SettingsDb> settingsDbProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.settingsDbProvider = settingsDbProvider;
        this.contextProvider = contextProvider;
    }

    public static SDKModuleCommon_ProvidesAndroidPersistenceManagerFactory create(SDKModuleCommon module, Provider<SettingsDb> settingsDbProvider, Provider<Context> contextProvider) {
        return new SDKModuleCommon_ProvidesAndroidPersistenceManagerFactory(module, settingsDbProvider, contextProvider);
    }

    /**
     * Callable without a factory instance; each call reaches the module, so whatever the module
     * builds or returns comes back with no caching here.
     */
    public static AndroidPersistenceManager providesAndroidPersistenceManager(SDKModuleCommon module, SettingsDb settingsDb, Context context) {
        return Preconditions.checkNotNullFromProvides(module.providesAndroidPersistenceManager(settingsDb, context));
    }
}
