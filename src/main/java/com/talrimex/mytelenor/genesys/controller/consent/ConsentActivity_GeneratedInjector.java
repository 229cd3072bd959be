/*
 * Lets the component returned by generatedComponent fill in a ConsentActivity's injected members.
 */
package com.talrimex.mytelenor.genesys.controller.consent;

public interface ConsentActivity_GeneratedInjector {
  void injectConsentActivity(ConsentActivity activity);
}
