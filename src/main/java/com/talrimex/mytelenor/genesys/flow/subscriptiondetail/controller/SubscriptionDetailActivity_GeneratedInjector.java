/*
 * Contract the activity component fulfils to fill SubscriptionDetailActivity's injected members;
 * Hilt_SubscriptionDetailActivity.inject() calls it.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.controller;

public interface SubscriptionDetailActivity_GeneratedInjector {
  void injectSubscriptionDetailActivity(SubscriptionDetailActivity subscriptionDetailActivity);
}
