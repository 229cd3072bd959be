/*
 * Holds the fully qualified ProspectViewModel class name, which serves as the lazy map key string
 * for the binds entry.
 */
package com.talrimex.mytelenor.genesys.prospect.presentation.viewmodels;

public final class ProspectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProspectViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.prospect.presentation.viewmodels.ProspectViewModel";
}
