/*
 * Implemented by the activity component; the base activity casts the component to it to inject.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.controller;

public interface SavedCardMainActivity_GeneratedInjector {
  void injectSavedCardMainActivity(SavedCardMainActivity savedCardMainActivity);
}
