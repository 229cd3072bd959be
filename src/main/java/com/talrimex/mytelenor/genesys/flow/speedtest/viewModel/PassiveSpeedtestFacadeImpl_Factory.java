/*
 * Supplies PassiveSpeedtestFacadeImpl objects to Dagger: get() takes a YtelPreferencies from the
 * stored provider on each call and hands it to the facade's constructor, so each call builds a new
 * facade.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel;

import com.talrimex.mytelenor.genesys.core.YtelPreferencies;

import dagger.internal.Provider;

public final class PassiveSpeedtestFacadeImpl_Factory implements Provider<PassiveSpeedtestFacadeImpl> {
  private final Provider<YtelPreferencies> preferencesProvider;

  public PassiveSpeedtestFacadeImpl_Factory(Provider<YtelPreferencies> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PassiveSpeedtestFacadeImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static PassiveSpeedtestFacadeImpl_Factory create(
      Provider<YtelPreferencies> preferencesProvider) {
    return new PassiveSpeedtestFacadeImpl_Factory(preferencesProvider);
  }

  /**
   * Direct route for callers holding YtelPreferencies already; get() delegates here as well.
   */
  public static PassiveSpeedtestFacadeImpl newInstance(YtelPreferencies preferences) {
    return new PassiveSpeedtestFacadeImpl(preferences);
  }
}
