/*
 * Injects a LocalizationManager into the field of a CouponsFaqFragment. injectMembers takes a
 * manager from the provider on each call, and the static injectLocalizationManager assigns it
 * directly.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.fragment;

import com.talrimex.mytelenor.genesys.core.localisation.LocalizationManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CouponsFaqFragment_MembersInjector implements MembersInjector<CouponsFaqFragment> {
    private final Provider<LocalizationManager> localizationManagerProvider;

    @Override
    public void injectMembers(CouponsFaqFragment instance) {
        injectLocalizationManager(instance, localizationManagerProvider.get());
    }

    public CouponsFaqFragment_MembersInjector(final Provider<LocalizationManager> provider) {
        this.localizationManagerProvider = provider;
    }

    // Returns the MembersInjector interface type, so callers do not depend on this class.
    public static MembersInjector<CouponsFaqFragment> create(final Provider<LocalizationManager> provider) {
        return new CouponsFaqFragment_MembersInjector(provider);
    }

    public static void injectLocalizationManager(final CouponsFaqFragment couponsFaqFragment, final LocalizationManager localizationManager) {
        // This is a plain field assignment, so the fragment field must be accessible from this
        // package, and a null fragment throws NullPointerException.
        couponsFaqFragment.localizationManager = localizationManager;
    }
}
