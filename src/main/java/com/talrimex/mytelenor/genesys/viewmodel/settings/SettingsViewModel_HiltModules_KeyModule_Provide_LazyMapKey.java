/*
 * Supplies the SettingsViewModel class name used as the lazy map key of the key-set entry.
 */
package com.talrimex.mytelenor.genesys.viewmodel.settings;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.viewmodel.settings.SettingsViewModel";
}
