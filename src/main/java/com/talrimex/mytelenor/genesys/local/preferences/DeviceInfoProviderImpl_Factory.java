/*
 * Supplies DeviceInfoProviderImpl objects to Dagger: get() asks the held provider for a
 * DeviceIdProvider and hands it to newInstance, which calls the constructor. Each get() call
 * builds a new object and resolves the dependency at that moment, not when the factory is created.
 */
package com.talrimex.mytelenor.genesys.local.preferences;

import com.talrimex.mytelenor.genesys.local.contract.DeviceIdProvider;

import dagger.internal.Provider;

public final class DeviceInfoProviderImpl_Factory implements Provider<DeviceInfoProviderImpl> {
  private final Provider<DeviceIdProvider> deviceIdProvider;

  public DeviceInfoProviderImpl_Factory(Provider<DeviceIdProvider> deviceIdProvider) {
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public DeviceInfoProviderImpl get() {
    return newInstance(deviceIdProvider.get());
  }

  public static DeviceInfoProviderImpl_Factory create(
      Provider<DeviceIdProvider> deviceIdProvider) {
    return new DeviceInfoProviderImpl_Factory(deviceIdProvider);
  }

  /**
   * This is static, so a caller that already holds a DeviceIdProvider can build the object without
   * a factory.
   */
  public static DeviceInfoProviderImpl newInstance(DeviceIdProvider deviceIdProvider) {
    return new DeviceInfoProviderImpl(deviceIdProvider);
  }
}
