/*
 * Holds the class name used as the lazy map key for the DataReconciliationProgressViewModel bind
 * entry, and an unused field of that type.
 */
package com.talrimex.mytelenor.genesys.viewmodel;

public final class DataReconciliationProgressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static DataReconciliationProgressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.viewmodel.DataReconciliationProgressViewModel";
}
