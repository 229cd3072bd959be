/*
 * Builds SpeedtestViewModel, which takes no dependencies, so the factory holds no state and
 * create() returns one shared instance; each get() still constructs a new view model.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel;

import dagger.internal.Provider;

public final class SpeedtestViewModel_Factory implements Provider<SpeedtestViewModel> {
  @Override
  public SpeedtestViewModel get() {
    return newInstance();
  }

  public static SpeedtestViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpeedtestViewModel newInstance() {
    return new SpeedtestViewModel();
  }

  private static final class InstanceHolder {
    static final SpeedtestViewModel_Factory INSTANCE = new SpeedtestViewModel_Factory();
  }
}
