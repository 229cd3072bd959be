/*
 * Single entry point through which the activity component fills ChangePlanActivity's injected
 * members.
 */
package com.talrimex.mytelenor.genesys.flow.offers.controller;

public interface ChangePlanActivity_GeneratedInjector {
  void injectChangePlanActivity(ChangePlanActivity changePlanActivity);
}
