/*
 * Supplies a CheckInternetConnectionUseCase for injection: get() fetches a Context from the stored
 * provider and passes it to the constructor through newInstance.
 */
package com.talrimex.mytelenor.genesys.usecase;

import android.content.Context;

import dagger.internal.Provider;

public final class CheckInternetConnectionUseCase_Factory implements Provider {
    private final Provider contextProvider;

    public CheckInternetConnectionUseCase_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Each call fetches the Context again and builds a new use case; nothing is cached.
     */
    @Override
    public CheckInternetConnectionUseCase get() {
        return newInstance((Context) contextProvider.get());
    }

    public static CheckInternetConnectionUseCase_Factory create(

            Provider contextProvider) {
        return new CheckInternetConnectionUseCase_Factory(contextProvider);
    }

    public static CheckInternetConnectionUseCase newInstance(

            Context context) {
        return new CheckInternetConnectionUseCase(context);
    }
}
