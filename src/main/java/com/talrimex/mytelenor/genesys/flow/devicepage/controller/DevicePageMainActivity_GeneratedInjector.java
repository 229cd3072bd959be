/*
 * The activity's Hilt component is cast to this interface so that DevicePageMainActivity's members
 * can be injected.
 */
package com.talrimex.mytelenor.genesys.flow.devicepage.controller;

public interface DevicePageMainActivity_GeneratedInjector {
  void injectDevicePageMainActivity(DevicePageMainActivity devicePageMainActivity);
}
