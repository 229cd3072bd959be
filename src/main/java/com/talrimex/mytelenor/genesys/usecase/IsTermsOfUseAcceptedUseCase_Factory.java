/*
 * Supplies an IsTermsOfUseAcceptedUseCase for injection from two stored providers, one yielding a
 * Context and one yielding YtelPreferencies, both passed through newInstance to the constructor.
 */
package com.talrimex.mytelenor.genesys.usecase;

import android.content.Context;

import com.talrimex.mytelenor.genesys.core.YtelPreferencies;

import dagger.internal.Provider;

public final class IsTermsOfUseAcceptedUseCase_Factory implements Provider {
    private final Provider contextProvider;

    private final Provider ytelPreferencesProvider;

    /**
     * Both parameters are raw Provider values, so swapping them compiles but breaks the casts in
     * get(); the first must yield the Context.
     */
    public IsTermsOfUseAcceptedUseCase_Factory(Provider contextProvider,
            Provider ytelPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.ytelPreferencesProvider = ytelPreferencesProvider;
    }

    @Override
    public IsTermsOfUseAcceptedUseCase get() {
        // Queries the Context provider before the preferences provider and builds a new use case
        // on each call.
        return newInstance((Context) contextProvider.get(),
                (YtelPreferencies) ytelPreferencesProvider.get());
    }

    public static IsTermsOfUseAcceptedUseCase_Factory create(

            Provider contextProvider, Provider ytelPreferencesProvider) {
        return new IsTermsOfUseAcceptedUseCase_Factory(contextProvider, ytelPreferencesProvider);
    }

    public static IsTermsOfUseAcceptedUseCase newInstance(

            Context context, YtelPreferencies ytelPreferencies) {
        return new IsTermsOfUseAcceptedUseCase(context, ytelPreferencies);
    }
}
