/*
 * Wraps PassiveSpeedtestModule.providePassiveSpeedtestFacade as a provider. The factory keeps the
 * module instance it was built with, and each get asks that module for a facade.
 */
package com.talrimex.mytelenor.genesys.di;

import com.talrimex.mytelenor.genesys.flow.speedtest.viewModel.PassiveSpeedtestFacade;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PassiveSpeedtestModule_ProvidePassiveSpeedtestFacadeFactory implements Provider<PassiveSpeedtestFacade> {
  private final PassiveSpeedtestModule module;

  public PassiveSpeedtestModule_ProvidePassiveSpeedtestFacadeFactory(PassiveSpeedtestModule module) {
    this.module = module;
  }

  @Override
  public PassiveSpeedtestFacade get() {
    return providePassiveSpeedtestFacade(module);
  }

  public static PassiveSpeedtestModule_ProvidePassiveSpeedtestFacadeFactory create(
      PassiveSpeedtestModule module) {
    return new PassiveSpeedtestModule_ProvidePassiveSpeedtestFacadeFactory(module);
  }

  public static PassiveSpeedtestFacade providePassiveSpeedtestFacade(PassiveSpeedtestModule instance) {
    // A null facade from the module triggers an exception here, so consumers never receive null;
    // whether repeated calls share one facade depends on the module.
    return Preconditions.checkNotNullFromProvides(instance.providePassiveSpeedtestFacade());
  }
}
