/*
 * Supplies DevicePageViewModel to Dagger without any dependencies. create returns one shared
 * factory, which InstanceHolder builds lazily. Each get call builds a new view model through
 * newInstance.
 */
package com.talrimex.mytelenor.genesys.flow.devicepage.viewmodel;

import dagger.internal.Provider;

public final class DevicePageViewModel_Factory implements Provider<DevicePageViewModel> {
  @Override
  public DevicePageViewModel get() {
    return newInstance();
  }

  public static DevicePageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DevicePageViewModel newInstance() {
    return new DevicePageViewModel();
  }

  private static final class InstanceHolder {
    static final DevicePageViewModel_Factory INSTANCE = new DevicePageViewModel_Factory();
  }
}
