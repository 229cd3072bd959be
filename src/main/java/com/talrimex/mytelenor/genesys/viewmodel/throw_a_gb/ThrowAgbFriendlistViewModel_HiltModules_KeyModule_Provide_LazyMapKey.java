/*
 * Supplies the ThrowAgbFriendlistViewModel class name used as the lazy map key of the key-set
 * entry.
 */
package com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb;

public final class ThrowAgbFriendlistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ThrowAgbFriendlistViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb.ThrowAgbFriendlistViewModel";
}
