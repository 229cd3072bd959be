/*
 * Same class name string for the KeyModule's lazy key, with a typed field that keeps the view
 * model class referenced.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal;

public final class DeviceRenewalDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DeviceRenewalDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal.DeviceRenewalDetailsViewModel";
}
