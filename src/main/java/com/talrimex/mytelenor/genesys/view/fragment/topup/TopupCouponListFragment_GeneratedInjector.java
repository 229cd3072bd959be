/*
 * Declares the hook a Hilt component uses to fill the injectable fields of a
 * TopupCouponListFragment.
 */
package com.talrimex.mytelenor.genesys.view.fragment.topup;

public interface TopupCouponListFragment_GeneratedInjector {
  void injectTopupCouponListFragment(TopupCouponListFragment topupCouponListFragment);
}
