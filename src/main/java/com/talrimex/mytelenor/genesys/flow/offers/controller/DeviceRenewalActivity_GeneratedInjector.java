/*
 * Single entry point through which the activity component fills DeviceRenewalActivity's injected
 * members.
 */
package com.talrimex.mytelenor.genesys.flow.offers.controller;

public interface DeviceRenewalActivity_GeneratedInjector {
  void injectDeviceRenewalActivity(DeviceRenewalActivity deviceRenewalActivity);
}
