/*
 * Holds the class name string that keys the KeyModule key-set entry for DocumentFilterViewModel,
 * and a field typed with that class.
 */
package com.talrimex.mytelenor.genesys.document.presentation.viewmodels;

public final class DocumentFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.document.presentation.viewmodels.DocumentFilterViewModel";

  static DocumentFilterViewModel keepFieldType;
}
