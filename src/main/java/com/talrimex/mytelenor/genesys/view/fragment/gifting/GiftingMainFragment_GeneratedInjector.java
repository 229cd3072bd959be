/*
 * Declares the hook a Hilt component uses to fill the injectable fields of a GiftingMainFragment.
 */
package com.talrimex.mytelenor.genesys.view.fragment.gifting;

public interface GiftingMainFragment_GeneratedInjector {
  void injectGiftingMainFragment(GiftingMainFragment giftingMainFragment);
}
