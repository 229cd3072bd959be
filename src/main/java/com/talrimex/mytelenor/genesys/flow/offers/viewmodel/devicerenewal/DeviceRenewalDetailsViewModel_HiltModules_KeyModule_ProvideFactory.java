/*
 * Provider for KeyModule's marker: get() boxes the result of provide(), and create() returns one
 * shared instance built on first access.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceRenewalDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceRenewalDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceRenewalDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes INSTANCE lazily and once, on first use of create(), without any
  // synchronization code.
  private static final class InstanceHolder {
    static final DeviceRenewalDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceRenewalDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
