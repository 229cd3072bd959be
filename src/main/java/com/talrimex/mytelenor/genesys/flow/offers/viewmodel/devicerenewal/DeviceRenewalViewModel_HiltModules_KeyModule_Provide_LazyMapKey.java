package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal;

public final class DeviceRenewalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Class name used as the lazy map key for the view model.
   */
  public static String lazyClassKeyName =
      "com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal.DeviceRenewalViewModel";

  /**
   * The typed field stops shrinking tools from renaming the class this key string names.
   */
  static DeviceRenewalViewModel keepFieldType;
}
