/*
 * Derives a DeviceLockedStatusTimestamp from a DeviceLockedStatusBroadcastReceiver: each get()
 * obtains a receiver from receiverProvider and lets the module build the timestamp from it.
 * Whether the timestamp shares one receiver with other users depends on how receiverProvider is
 * scoped, since this class only forwards what it gets.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.DeviceLockedStatusBroadcastReceiver;
import OKL.DeviceLockedStatusTimestamp;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesDeviceLockedStatusTimestampFactory
    implements Provider<DeviceLockedStatusTimestamp> {
  private final SDKModuleCommon module;

  private final Provider<DeviceLockedStatusBroadcastReceiver> receiverProvider;

  public SDKModuleCommon_ProvidesDeviceLockedStatusTimestampFactory(
      SDKModuleCommon module, Provider<DeviceLockedStatusBroadcastReceiver> receiverProvider) {
    this.module = module;
    this.receiverProvider = receiverProvider;
  }

  @Override
  public DeviceLockedStatusTimestamp get() {
    return providesDeviceLockedStatusTimestamp(module, receiverProvider.get());
  }

  public static SDKModuleCommon_ProvidesDeviceLockedStatusTimestampFactory create(
      SDKModuleCommon module, Provider<DeviceLockedStatusBroadcastReceiver> receiverProvider) {
    return new SDKModuleCommon_ProvidesDeviceLockedStatusTimestampFactory(module, receiverProvider);
  }

  public static DeviceLockedStatusTimestamp providesDeviceLockedStatusTimestamp(
      SDKModuleCommon instance, DeviceLockedStatusBroadcastReceiver deviceLockedStatusReceiver) {
    // A null timestamp from the module is turned into a NullPointerException at this point.
    return Preconditions
        .checkNotNull(instance.providesDeviceLockedStatusTimestamp(deviceLockedStatusReceiver));
  }
}
