/*
 * Holds the class name used as the lazy map key for KeyModule.provide, with a field typed as
 * SpotFinderViewModel.
 */
package com.talrimex.mytelenor.genesys.flow.spotfinder.viewModel;

public final class SpotFinderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SpotFinderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.flow.spotfinder.viewModel.SpotFinderViewModel";
}
