/*
 * Holds the view model's fully qualified name, the string form of the lazy class key on
 * KeyModule.provide, plus an unassigned field of that type.
 */
package com.talrimex.mytelenor.genesys.dupemaiiverification.presentation.viewmodels;

@SuppressWarnings("deprecation")
public final class DupEmailVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.dupemaiiverification.presentation.viewmodels.DupEmailVerificationViewModel";

  static DupEmailVerificationViewModel keepFieldType;
}
