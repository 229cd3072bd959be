/*
 * Declares the call through which a component injects a CouponsLandingFragment.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.fragment;

public interface CouponsLandingFragment_GeneratedInjector {
    void injectCouponsLandingFragment(CouponsLandingFragment couponsLandingFragment);
}
