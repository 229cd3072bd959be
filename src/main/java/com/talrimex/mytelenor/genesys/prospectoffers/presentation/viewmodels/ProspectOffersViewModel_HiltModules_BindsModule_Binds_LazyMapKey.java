/*
 * Holds the class name of the view model as a string key for the BindsModule map entry, next to a
 * field typed as that class.
 */
package com.talrimex.mytelenor.genesys.prospectoffers.presentation.viewmodels;

public final class ProspectOffersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProspectOffersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.prospectoffers.presentation.viewmodels.ProspectOffersViewModel";
}
