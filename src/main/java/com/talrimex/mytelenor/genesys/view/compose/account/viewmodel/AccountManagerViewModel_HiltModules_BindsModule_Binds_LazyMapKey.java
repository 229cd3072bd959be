package com.talrimex.mytelenor.genesys.view.compose.account.viewmodel;

/**
 * Holds the lazy class key name for the binds method.
 */
public final class AccountManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AccountManagerViewModel keepFieldType;

  /**
   * This must equal the view model's fully qualified class name exactly.
   */
  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.view.compose.account.viewmodel.AccountManagerViewModel";
}
