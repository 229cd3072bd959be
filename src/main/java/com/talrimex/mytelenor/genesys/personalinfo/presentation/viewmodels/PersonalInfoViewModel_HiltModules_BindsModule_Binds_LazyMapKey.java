package com.talrimex.mytelenor.genesys.personalinfo.presentation.viewmodels;

/**
 * The key string equals PersonalInfoViewModel's fully qualified name. Moving or renaming that
 * class leaves it stale.
 */
public final class PersonalInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Class name used as the lazy map key.
   */
  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.personalinfo.presentation.viewmodels.PersonalInfoViewModel";

  /**
   * Keeps a reference to the view model type.
   */
  static PersonalInfoViewModel keepFieldType;
}
