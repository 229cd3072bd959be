/*
 * Holds the fully qualified view model class name as the lazy map key for the KeyModule entry.
 */
package com.talrimex.mytelenor.genesys.flow.wrapped.viewmodel;

public final class WrappedLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WrappedLandingViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.talrimex.mytelenor.genesys.flow.wrapped.viewmodel.WrappedLandingViewModel";
}
