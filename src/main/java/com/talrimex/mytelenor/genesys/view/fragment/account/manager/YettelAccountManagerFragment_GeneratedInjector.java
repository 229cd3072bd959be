/*
 * Declares the method a component implements to inject a YettelAccountManagerFragment's members.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account.manager;

public interface YettelAccountManagerFragment_GeneratedInjector {
  void injectYettelAccountManagerFragment(YettelAccountManagerFragment yettelAccountManagerFragment);
}
