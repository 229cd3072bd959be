/*
 * Keeps the KeyModule map key's class name next to a field of the landing view model type.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel;

public final class SpeedtestLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SpeedtestLandingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.flow.speedtest.viewModel.SpeedtestLandingViewModel";
}
