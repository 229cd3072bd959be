package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.tariff;

public final class ChangePlanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Class name used as the lazy map key for the view model.
   */
  public static String lazyClassKeyName =
      "com.talrimex.mytelenor.genesys.flow.offers.viewmodel.tariff.ChangePlanViewModel";

  /**
   * The field's type keeps the named class, so the string above still matches after shrinking.
   */
  static ChangePlanViewModel keepFieldType;
}
