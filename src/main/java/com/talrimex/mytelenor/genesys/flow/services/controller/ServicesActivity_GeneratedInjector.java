/*
 * The injection entry point that inject casts the Hilt component to for ServicesActivity.
 */
package com.talrimex.mytelenor.genesys.flow.services.controller;

public interface ServicesActivity_GeneratedInjector {
  void injectServicesActivity(ServicesActivity servicesActivity);
}
