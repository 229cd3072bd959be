/*
 * Declares the injection entry point for a TopupActivity instance.
 */
package com.talrimex.mytelenor.genesys.controller.topup;

public interface TopupActivity_GeneratedInjector {
  void injectTopupActivity(TopupActivity topupActivity);
}
