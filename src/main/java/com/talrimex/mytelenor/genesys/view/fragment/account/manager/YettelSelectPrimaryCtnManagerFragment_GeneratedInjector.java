/*
 * Declares the single method a component implements to inject members into a
 * YettelSelectPrimaryCtnManagerFragment.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account.manager;

public interface YettelSelectPrimaryCtnManagerFragment_GeneratedInjector {
  void injectYettelSelectPrimaryCtnManagerFragment(
      YettelSelectPrimaryCtnManagerFragment yettelSelectPrimaryCtnManagerFragment);
}
