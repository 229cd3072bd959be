/*
 * Lets a Hilt component inject the fields of an AddAccountCodeValidationFragment.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.view.fragment;

public interface AddAccountCodeValidationFragment_GeneratedInjector {
  void injectAddAccountCodeValidationFragment(
      AddAccountCodeValidationFragment addAccountCodeValidationFragment);
}
