/*
 * Holds the class name used as the lazy map key for the GiftingMainViewModel key-set entry.
 */
package com.talrimex.mytelenor.genesys.viewmodel;

public final class GiftingMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static GiftingMainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.viewmodel.GiftingMainViewModel";
}
