/*
 * Holds AddAccountViewModel's class name as a string key, plus a field typed with that class.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.viewmodel;

public final class AddAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.flow.addaccount.viewmodel.AddAccountViewModel";
}
