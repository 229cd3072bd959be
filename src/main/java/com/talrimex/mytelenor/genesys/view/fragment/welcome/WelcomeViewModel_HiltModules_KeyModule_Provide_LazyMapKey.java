/*
 * Holds the class name used as the lazy map key for the WelcomeViewModel key-set entry, and an
 * unused field of that type.
 */
package com.talrimex.mytelenor.genesys.view.fragment.welcome;

public final class WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static WelcomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.view.fragment.welcome.WelcomeViewModel";
}
