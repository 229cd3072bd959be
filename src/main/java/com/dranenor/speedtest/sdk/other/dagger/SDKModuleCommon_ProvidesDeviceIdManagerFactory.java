/*
 * Exposes the module's DeviceIdManager as a Provider that has no dependencies of its own; each
 * get() goes to the module through the static helper.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.DeviceIdManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesDeviceIdManagerFactory
    implements Provider<DeviceIdManager> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesDeviceIdManagerFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public DeviceIdManager get() {
    return providesDeviceIdManager(module);
  }

  public static SDKModuleCommon_ProvidesDeviceIdManagerFactory create(SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesDeviceIdManagerFactory(module);
  }

  public static DeviceIdManager providesDeviceIdManager(SDKModuleCommon instance) {
    // A null DeviceIdManager from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.providesDeviceIdManager());
  }
}
