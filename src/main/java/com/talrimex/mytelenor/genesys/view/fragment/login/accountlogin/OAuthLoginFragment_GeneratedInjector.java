/*
 * Declares the hook a Hilt component uses to fill the injectable fields of an OAuthLoginFragment.
 */
package com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin;

public interface OAuthLoginFragment_GeneratedInjector {
  void injectOAuthLoginFragment(OAuthLoginFragment oAuthLoginFragment);
}
