/*
 * Declares the call through which a component injects a CouponsShowTermsFragment.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.fragment;

public interface CouponsShowTermsFragment_GeneratedInjector {
    void injectCouponsShowTermsFragment(CouponsShowTermsFragment couponsShowTermsFragment);
}
