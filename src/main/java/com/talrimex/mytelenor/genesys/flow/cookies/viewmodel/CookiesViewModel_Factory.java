/*
 * Builds CookiesViewModel for the injection graph from a YtelPreferencies provider and a
 * CookiesConsentManager provider. get() asks both providers on every call and forwards the results
 * to newInstance, which calls the constructor directly.
 */
package com.talrimex.mytelenor.genesys.flow.cookies.viewmodel;

import com.talrimex.mytelenor.genesys.core.YtelPreferencies;
import com.talrimex.mytelenor.genesys.manager.CookiesConsentManager;

import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CookiesViewModel_Factory implements Provider<CookiesViewModel> {
    private final Provider<CookiesConsentManager> cookiesConsentManagerProvider;
    private final Provider<YtelPreferencies> ytelPreferenciesProvider;

    @Override
    public CookiesViewModel get() {
        // The arguments go preferences first, then consent manager, to match the constructor, even
        // though the fields are declared in the other order.
        return newInstance(ytelPreferenciesProvider.get(), cookiesConsentManagerProvider.get());
    }

    public CookiesViewModel_Factory(final Provider<YtelPreferencies> provider, final Provider<CookiesConsentManager> provider2) {
        this.ytelPreferenciesProvider = provider;
        this.cookiesConsentManagerProvider = provider2;
    }

    public static CookiesViewModel_Factory create(final Provider<YtelPreferencies> provider, final Provider<CookiesConsentManager> provider2) {
        return new CookiesViewModel_Factory(provider, provider2);
    }

    public static CookiesViewModel newInstance(final YtelPreferencies ytelPreferencies, final CookiesConsentManager cookiesConsentManager) {
        return new CookiesViewModel(ytelPreferencies, cookiesConsentManager);
    }
}
