/*
 * Holds the fully qualified view model class name as the lazy map key for the KeyModule entry.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel;

public final class XtvSelectCtnViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static XtvSelectCtnViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvSelectCtnViewModel";
}
