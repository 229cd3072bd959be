/*
 * Fills the inAppStoryDeeplinkHandler field of a CouponsLandingFragment. injectMembers pulls a
 * handler from the provider each time it runs and passes it to the static setter, which assigns
 * the field directly.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.fragment;

import com.talrimex.mytelenor.genesys.inappstory.InAppStoryDeeplinkHandler;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CouponsLandingFragment_MembersInjector implements MembersInjector<CouponsLandingFragment> {
    private final Provider<InAppStoryDeeplinkHandler> inAppStoryDeeplinkHandlerProvider;

    @Override
    public void injectMembers(CouponsLandingFragment instance) {
        // Each call asks the provider anew, so repeated injections may set different instances if
        // the provider is unscoped.
        injectInAppStoryDeeplinkHandler(instance, inAppStoryDeeplinkHandlerProvider.get());
    }

    public CouponsLandingFragment_MembersInjector(final Provider<InAppStoryDeeplinkHandler> provider) {
        this.inAppStoryDeeplinkHandlerProvider = provider;
    }

    public static MembersInjector<CouponsLandingFragment> create(final Provider<InAppStoryDeeplinkHandler> provider) {
        return new CouponsLandingFragment_MembersInjector(provider);
    }

    public static void injectInAppStoryDeeplinkHandler(final CouponsLandingFragment couponsLandingFragment, final InAppStoryDeeplinkHandler inAppStoryDeeplinkHandler) {
        // The direct assignment needs the field to be reachable from this package.
        couponsLandingFragment.inAppStoryDeeplinkHandler = inAppStoryDeeplinkHandler;
    }
}
