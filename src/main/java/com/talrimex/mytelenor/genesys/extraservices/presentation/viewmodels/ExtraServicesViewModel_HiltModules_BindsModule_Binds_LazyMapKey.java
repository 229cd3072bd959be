/*
 * Stores the fully qualified view model name used as BindsModule's lazy class key, plus an
 * unassigned field of that type.
 */
package com.talrimex.mytelenor.genesys.extraservices.presentation.viewmodels;

@SuppressWarnings("deprecation")
public final class ExtraServicesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.extraservices.presentation.viewmodels.ExtraServicesViewModel";

  static ExtraServicesViewModel keepFieldType;
}
