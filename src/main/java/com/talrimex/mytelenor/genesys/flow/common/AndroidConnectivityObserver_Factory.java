/*
 * Supplies AndroidConnectivityObserver instances to the Dagger graph. Each get() takes a Context
 * from the held provider and passes it to newInstance, so nothing is cached here.
 */
package com.talrimex.mytelenor.genesys.flow.common;

import android.content.Context;

import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AndroidConnectivityObserver_Factory implements Provider<AndroidConnectivityObserver> {
    private final Provider<Context> contextProvider;

    @Override
    public AndroidConnectivityObserver get() {
        // The context is fetched on every call, so the scoping of the context provider decides
        // which Context each new observer receives.
        return newInstance(contextProvider.get());
    }

    public AndroidConnectivityObserver_Factory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AndroidConnectivityObserver_Factory create(final Provider<Context> contextProvider) {
        return new AndroidConnectivityObserver_Factory(contextProvider);
    }

    public static AndroidConnectivityObserver newInstance(final Context context) {
        return new AndroidConnectivityObserver(context);
    }
}
