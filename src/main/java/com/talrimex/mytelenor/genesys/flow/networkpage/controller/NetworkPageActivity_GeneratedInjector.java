/*
 * Declares the call that fills the injected members of a NetworkPageActivity.
 */
package com.talrimex.mytelenor.genesys.flow.networkpage.controller;

public interface NetworkPageActivity_GeneratedInjector {
  void injectNetworkPageActivity(NetworkPageActivity networkPageActivity);
}
