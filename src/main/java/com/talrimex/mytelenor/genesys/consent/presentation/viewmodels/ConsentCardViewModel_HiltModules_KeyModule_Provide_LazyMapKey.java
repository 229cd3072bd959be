/*
 * Holds ConsentCardViewModel's fully qualified name as the lazy map key string, with a field typed
 * to that class.
 */
package com.talrimex.mytelenor.genesys.consent.presentation.viewmodels;

public final class ConsentCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ConsentCardViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.talrimex.mytelenor.genesys.consent.presentation.viewmodels.ConsentCardViewModel";
}
