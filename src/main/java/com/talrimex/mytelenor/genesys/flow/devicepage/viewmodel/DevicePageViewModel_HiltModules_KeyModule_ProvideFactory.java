/*
 * Exposes KeyModule.provide to Dagger as a Boolean provider. create hands out one shared instance,
 * which the holder class builds on first use. get returns provide's value, which is true on every
 * call.
 */
package com.talrimex.mytelenor.genesys.flow.devicepage.viewmodel;

import dagger.internal.Provider;

public final class DevicePageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DevicePageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DevicePageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DevicePageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevicePageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
