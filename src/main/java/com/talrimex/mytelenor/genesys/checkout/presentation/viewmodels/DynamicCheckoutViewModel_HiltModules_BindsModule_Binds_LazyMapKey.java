/*
 * Holds the view model's fully qualified class name as the lazy map key name for BindsModule's
 * entry.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels;

public final class DynamicCheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DynamicCheckoutViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels.DynamicCheckoutViewModel";
}
