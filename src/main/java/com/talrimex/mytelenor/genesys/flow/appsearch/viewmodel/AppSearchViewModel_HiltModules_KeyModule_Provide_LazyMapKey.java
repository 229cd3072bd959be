/*
 * Holds AppSearchViewModel's class name as a string key, plus a field typed with that class.
 */
package com.talrimex.mytelenor.genesys.flow.appsearch.viewmodel;

public final class AppSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AppSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.flow.appsearch.viewmodel.AppSearchViewModel";
}
