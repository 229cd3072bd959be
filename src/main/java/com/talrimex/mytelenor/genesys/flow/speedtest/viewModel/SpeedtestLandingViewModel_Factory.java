/*
 * Builds SpeedtestLandingViewModel for Dagger from a PassiveSpeedtestFacade and a
 * PassiveSpeedtestMeasure. Each get() resolves both stored providers and passes the results,
 * facade first, to newInstance, which calls the view model's constructor. The facade provider is
 * typed on the interface, so which implementation arrives depends on the binding that satisfies
 * it.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel;

import com.talrimex.mytelenor.genesys.flow.speedtest.PassiveSpeedtestMeasure;

import dagger.internal.Provider;

public final class SpeedtestLandingViewModel_Factory implements Provider<SpeedtestLandingViewModel> {
  private final Provider<PassiveSpeedtestFacade> passiveSpeedtestFacadeProvider;

  private final Provider<PassiveSpeedtestMeasure> passiveSpeedtestMeasureProvider;

  public SpeedtestLandingViewModel_Factory(
      Provider<PassiveSpeedtestFacade> passiveSpeedtestFacadeProvider,
      Provider<PassiveSpeedtestMeasure> passiveSpeedtestMeasureProvider) {
    this.passiveSpeedtestFacadeProvider = passiveSpeedtestFacadeProvider;
    this.passiveSpeedtestMeasureProvider = passiveSpeedtestMeasureProvider;
  }

  @Override
  public SpeedtestLandingViewModel get() {
    // Both providers are queried on every call, so each view model gets whatever instances their
    // bindings return at that moment.
    return newInstance(passiveSpeedtestFacadeProvider.get(), passiveSpeedtestMeasureProvider.get());
  }

  public static SpeedtestLandingViewModel_Factory create(
      Provider<PassiveSpeedtestFacade> passiveSpeedtestFacadeProvider,
      Provider<PassiveSpeedtestMeasure> passiveSpeedtestMeasureProvider) {
    return new SpeedtestLandingViewModel_Factory(passiveSpeedtestFacadeProvider, passiveSpeedtestMeasureProvider);
  }

  public static SpeedtestLandingViewModel newInstance(PassiveSpeedtestFacade passiveSpeedtestFacade,
      PassiveSpeedtestMeasure passiveSpeedtestMeasure) {
    return new SpeedtestLandingViewModel(passiveSpeedtestFacade, passiveSpeedtestMeasure);
  }
}
