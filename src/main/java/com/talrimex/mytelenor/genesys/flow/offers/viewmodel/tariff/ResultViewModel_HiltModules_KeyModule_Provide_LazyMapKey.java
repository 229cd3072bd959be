package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.tariff;

public final class ResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Class name used as the lazy map key for the view model.
   */
  public static String lazyClassKeyName =
      "com.talrimex.mytelenor.genesys.flow.offers.viewmodel.tariff.ResultViewModel";

  /**
   * Keeps the view model class reachable and unrenamed, so this string still names it.
   */
  static ResultViewModel keepFieldType;
}
