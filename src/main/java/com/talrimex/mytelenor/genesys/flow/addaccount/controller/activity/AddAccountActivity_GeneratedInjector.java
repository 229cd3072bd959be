/*
 * Lets a Hilt component inject the fields of an AddAccountActivity.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.controller.activity;

public interface AddAccountActivity_GeneratedInjector {
  void injectAddAccountActivity(AddAccountActivity addAccountActivity);
}
