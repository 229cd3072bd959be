package com.talrimex.mytelenor.genesys.view.compose.account.viewmodel;

/**
 * Holds the lazy class key name for the provide method.
 */
public final class AccountManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountManagerViewModel keepFieldType;

  /**
   * This must match the binds key name and the view model's class name.
   */
  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.view.compose.account.viewmodel.AccountManagerViewModel";
}
