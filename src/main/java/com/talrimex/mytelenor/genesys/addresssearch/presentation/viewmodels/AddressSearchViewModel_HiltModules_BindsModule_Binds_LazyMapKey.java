/*
 * Holds the class name used as the lazy map key for the BindsModule binding of
 * AddressSearchViewModel.
 */
package com.talrimex.mytelenor.genesys.addresssearch.presentation.viewmodels;

public final class AddressSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.addresssearch.presentation.viewmodels.AddressSearchViewModel";

  static AddressSearchViewModel keepFieldType;
}
