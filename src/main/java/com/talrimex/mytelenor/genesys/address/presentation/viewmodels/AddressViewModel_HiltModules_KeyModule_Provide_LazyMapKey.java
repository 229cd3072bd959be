/*
 * Holds the class name used as the lazy map key for the KeyModule entry of AddressViewModel.
 */
package com.talrimex.mytelenor.genesys.address.presentation.viewmodels;

public final class AddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.address.presentation.viewmodels.AddressViewModel";

  static AddressViewModel keepFieldType;
}
