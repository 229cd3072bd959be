/*
 * Names NetworkPageViewModel as a string for the binds map key, and the unused field keeps that
 * type referenced.
 */
package com.talrimex.mytelenor.genesys.flow.networkpage.viewmodel;

public final class NetworkPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static NetworkPageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.flow.networkpage.viewmodel.NetworkPageViewModel";
}
