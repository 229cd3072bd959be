/*
 * Lets a Hilt component inject the fields of an AddAccountPasswordValidationFragment before it is
 * used.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.view.fragment;

public interface AddAccountPasswordValidationFragment_GeneratedInjector {
  void injectAddAccountPasswordValidationFragment(
      AddAccountPasswordValidationFragment addAccountPasswordValidationFragment);
}
