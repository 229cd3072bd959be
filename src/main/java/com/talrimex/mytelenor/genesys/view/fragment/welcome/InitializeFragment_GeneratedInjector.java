/*
 * Declares the hook a Hilt component uses to fill the injectable fields of an InitializeFragment.
 */
package com.talrimex.mytelenor.genesys.view.fragment.welcome;

public interface InitializeFragment_GeneratedInjector {
  void injectInitializeFragment(InitializeFragment initializeFragment);
}
