/*
 * Holds VerificationViewModel's fully qualified name as the lazy map key string, with a field
 * typed to that class.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.viewmodels;

public final class VerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VerificationViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.talrimex.mytelenor.genesys.contact.presentation.viewmodels.VerificationViewModel";
}
