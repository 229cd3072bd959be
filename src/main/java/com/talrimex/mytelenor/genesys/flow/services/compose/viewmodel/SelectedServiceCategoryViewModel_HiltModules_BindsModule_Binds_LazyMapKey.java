/*
 * Holds SelectedServiceCategoryViewModel's class name, which serves as the string form of its
 * binding's lazy map key.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.viewmodel;

public final class SelectedServiceCategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SelectedServiceCategoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.flow.services.compose.viewmodel.SelectedServiceCategoryViewModel";
}
