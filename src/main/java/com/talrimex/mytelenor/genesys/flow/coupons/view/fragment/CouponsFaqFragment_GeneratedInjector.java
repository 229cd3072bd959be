/*
 * Declares the call through which a component injects a CouponsFaqFragment.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.fragment;

public interface CouponsFaqFragment_GeneratedInjector {
    void injectCouponsFaqFragment(CouponsFaqFragment couponsFaqFragment);
}
