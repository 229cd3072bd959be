package com.talrimex.mytelenor.genesys.viewmodel.oauth;

/**
 * Map key holder for the {@link SSOLoginViewModelImpl} key set entry.
 */
public final class SSOLoginViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the view model type.
   */
  static SSOLoginViewModelImpl keepFieldType;

  /**
   * Fully qualified class name of the view model, used as the map key.
   */
  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.viewmodel.oauth.SSOLoginViewModelImpl";
}
