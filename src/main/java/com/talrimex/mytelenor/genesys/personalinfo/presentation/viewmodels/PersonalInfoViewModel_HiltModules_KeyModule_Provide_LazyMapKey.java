package com.talrimex.mytelenor.genesys.personalinfo.presentation.viewmodels;

/**
 * Same key string as the Binds key class. Both must change together if PersonalInfoViewModel
 * moves.
 */
public final class PersonalInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Class name used as the lazy map key.
   */
  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.personalinfo.presentation.viewmodels.PersonalInfoViewModel";

  /**
   * Keeps a reference to the view model type.
   */
  static PersonalInfoViewModel keepFieldType;
}
