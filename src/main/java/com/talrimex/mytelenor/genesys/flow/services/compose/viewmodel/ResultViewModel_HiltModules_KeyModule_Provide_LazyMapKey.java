/*
 * Holds ResultViewModel's class name as the string form of its key-set map key.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.viewmodel;

public final class ResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.flow.services.compose.viewmodel.ResultViewModel";
}
