/*
 * Carries the order view model's class name as a string for the lazy map key, and a typed field
 * that keeps the class referenced.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal;

public final class DeviceRenewalOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DeviceRenewalOrderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal.DeviceRenewalOrderViewModel";
}
