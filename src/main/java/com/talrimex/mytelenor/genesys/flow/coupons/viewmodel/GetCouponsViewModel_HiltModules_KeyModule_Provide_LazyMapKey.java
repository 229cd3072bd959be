/*
 * Holds the fully qualified class name that serves as the string key for the key-module map entry;
 * keepFieldType only refers to the view model type.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.viewmodel;

public final class GetCouponsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.flow.coupons.viewmodel.GetCouponsViewModel";

  static GetCouponsViewModel keepFieldType;
}
