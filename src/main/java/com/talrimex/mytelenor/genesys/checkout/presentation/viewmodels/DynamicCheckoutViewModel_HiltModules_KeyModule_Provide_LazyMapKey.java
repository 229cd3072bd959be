/*
 * Holds the view model's fully qualified class name as the lazy map key name for KeyModule's
 * entry.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels;

public final class DynamicCheckoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DynamicCheckoutViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels.DynamicCheckoutViewModel";
}
