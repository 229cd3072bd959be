/*
 * Declares the method a component implements to inject a ConsentFragment's members.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base;

public interface ConsentFragment_GeneratedInjector {
  void injectConsentFragment(ConsentFragment consentFragment);
}
