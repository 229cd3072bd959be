/*
 * Declares the hook a component uses to inject a WholesaleActivity.
 */
package com.talrimex.mytelenor.genesys;

public interface WholesaleActivity_GeneratedInjector {
  void injectWholesaleActivity(WholesaleActivity wholesaleActivity);
}
