/*
 * Lets a Hilt component inject the fields of an AddAccountOwnershipSelectorFragment.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.view.fragment;

public interface AddAccountOwnershipSelectorFragment_GeneratedInjector {
  void injectAddAccountOwnershipSelectorFragment(
      AddAccountOwnershipSelectorFragment addAccountOwnershipSelectorFragment);
}
