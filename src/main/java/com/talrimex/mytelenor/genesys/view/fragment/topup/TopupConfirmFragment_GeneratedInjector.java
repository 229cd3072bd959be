/*
 * Declares the hook a Hilt component uses to fill the injectable fields of a TopupConfirmFragment.
 */
package com.talrimex.mytelenor.genesys.view.fragment.topup;

public interface TopupConfirmFragment_GeneratedInjector {
  void injectTopupConfirmFragment(TopupConfirmFragment topupConfirmFragment);
}
