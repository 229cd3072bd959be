/*
 * Declares the hook a Hilt component uses to fill the injectable fields of a WelcomeFragment.
 */
package com.talrimex.mytelenor.genesys.view.fragment.welcome;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
