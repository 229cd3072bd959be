/*
 * Lets a Hilt component inject the fields of an AddAccountPhoneSetFragment.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.view.fragment;

public interface AddAccountPhoneSetFragment_GeneratedInjector {
  void injectAddAccountPhoneSetFragment(AddAccountPhoneSetFragment addAccountPhoneSetFragment);
}
