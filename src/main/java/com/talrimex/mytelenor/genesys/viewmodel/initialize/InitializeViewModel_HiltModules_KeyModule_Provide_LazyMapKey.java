package com.talrimex.mytelenor.genesys.viewmodel.initialize;

/**
 * Map key holder for the {@link InitializeViewModel} key set entry.
 */
public final class InitializeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the view model type.
   */
  static InitializeViewModel keepFieldType;

  /**
   * Fully qualified class name of the view model, used as the map key.
   */
  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.viewmodel.initialize.InitializeViewModel";
}
