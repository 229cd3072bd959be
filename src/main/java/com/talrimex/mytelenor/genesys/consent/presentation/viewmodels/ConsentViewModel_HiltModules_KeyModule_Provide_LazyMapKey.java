/*
 * Holds ConsentViewModel's fully qualified name as the lazy map key string, with a field typed to
 * that class.
 */
package com.talrimex.mytelenor.genesys.consent.presentation.viewmodels;

public final class ConsentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ConsentViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.talrimex.mytelenor.genesys.consent.presentation.viewmodels.ConsentViewModel";
}
