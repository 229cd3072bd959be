/*
 * Declares the injection entry point for a SubscriptionRegistrationActivity instance.
 */
package com.talrimex.mytelenor.genesys.controller.xmas_2023;

public interface SubscriptionRegistrationActivity_GeneratedInjector {
  void injectSubscriptionRegistrationActivity(SubscriptionRegistrationActivity subscriptionRegistrationActivity);
}
