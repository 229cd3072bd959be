package com.talrimex.mytelenor.genesys.viewmodel.consent;

/**
 * Map key holder for the {@link ConsentViewModel} key set entry.
 */
public final class ConsentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the view model type.
   */
  static ConsentViewModel keepFieldType;

  /**
   * Fully qualified class name of the view model, used as the map key.
   */
  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.viewmodel.consent.ConsentViewModel";
}
