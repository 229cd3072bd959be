/*
 * Class name for the BindsModule map key, alongside a SpeedtestViewModel-typed field.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel;

public final class SpeedtestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SpeedtestViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.flow.speedtest.viewModel.SpeedtestViewModel";
}
