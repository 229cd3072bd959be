package com.talrimex.mytelenor.genesys.controller.login;

/**
 * The activity component implements this; Hilt_SuccessLoginActivity.inject() casts the component to it.
 */
public interface SuccessLoginActivity_GeneratedInjector {
  void injectSuccessLoginActivity(SuccessLoginActivity successLoginActivity);
}
