/*
 * Holds the view model's fully qualified name, the string form of the lazy class key on
 * BindsModule.binds, plus an unassigned field of that type.
 */
package com.talrimex.mytelenor.genesys.dupemaiiverification.presentation.viewmodels;

@SuppressWarnings("deprecation")
public final class DupEmailVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.dupemaiiverification.presentation.viewmodels.DupEmailVerificationViewModel";

  static DupEmailVerificationViewModel keepFieldType;
}
