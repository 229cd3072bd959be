/*
 * Holds the class name string that keys BindsModule's map entry; keepFieldType only declares a
 * field of the view model type.
 */
package com.talrimex.mytelenor.genesys.details.productdetails.presentation.viewmodels;

public final class ProductDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProductDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.details.productdetails.presentation.viewmodels.ProductDetailsViewModel";
}
