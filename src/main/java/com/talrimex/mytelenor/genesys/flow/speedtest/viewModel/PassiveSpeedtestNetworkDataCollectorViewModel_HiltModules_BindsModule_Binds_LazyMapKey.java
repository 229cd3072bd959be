/*
 * Pairs the view model's fully qualified class name, used as the BindsModule lazy map key, with a
 * field of that type.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel;

public final class PassiveSpeedtestNetworkDataCollectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PassiveSpeedtestNetworkDataCollectorViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.flow.speedtest.viewModel.PassiveSpeedtestNetworkDataCollectorViewModel";
}
