/*
 * Holds the fully qualified ProductOfferViewModel class name, which serves as the lazy map key
 * string for the key-set entry.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.viewmodels;

public final class ProductOfferViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProductOfferViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.productoffer.presentation.viewmodels.ProductOfferViewModel";
}
