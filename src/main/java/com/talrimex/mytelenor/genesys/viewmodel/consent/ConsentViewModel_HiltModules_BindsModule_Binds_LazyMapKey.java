package com.talrimex.mytelenor.genesys.viewmodel.consent;

/**
 * Map key holder for the {@link ConsentViewModel} binding.
 */
public final class ConsentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a reference to the view model type.
   */
  static ConsentViewModel keepFieldType;

  /**
   * Fully qualified class name of the view model, used as the map key.
   */
  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.viewmodel.consent.ConsentViewModel";
}
