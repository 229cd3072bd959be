/*
 * Builds PassiveSpeedtestNetworkDataCollectorViewModel for Dagger from two dependencies, an
 * EventLogger and YtelPreferencies, each held as its own provider. get() resolves both providers
 * on every call and passes the results to newInstance, which calls the view model's constructor,
 * so every call yields a new view model.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel;

import com.talrimex.mytelenor.genesys.base.analytics.EventLogger;
import com.talrimex.mytelenor.genesys.core.YtelPreferencies;

import dagger.internal.Provider;

public final class PassiveSpeedtestNetworkDataCollectorViewModel_Factory implements Provider<PassiveSpeedtestNetworkDataCollectorViewModel> {
  private final Provider<EventLogger> analyticsLoggerProvider;

  private final Provider<YtelPreferencies> preferenciesProvider;

  public PassiveSpeedtestNetworkDataCollectorViewModel_Factory(
      Provider<EventLogger> analyticsLoggerProvider,
      Provider<YtelPreferencies> preferenciesProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.preferenciesProvider = preferenciesProvider;
  }

  @Override
  public PassiveSpeedtestNetworkDataCollectorViewModel get() {
    // The logger comes first and the preferences second, matching the constructor's parameter
    // order; swapping the providers would not compile because the types differ.
    return newInstance(analyticsLoggerProvider.get(), preferenciesProvider.get());
  }

  public static PassiveSpeedtestNetworkDataCollectorViewModel_Factory create(
      Provider<EventLogger> analyticsLoggerProvider,
      Provider<YtelPreferencies> preferenciesProvider) {
    return new PassiveSpeedtestNetworkDataCollectorViewModel_Factory(analyticsLoggerProvider, preferenciesProvider);
  }

  /**
   * The preferences parameter is named preferenciesBinds here but is the same YtelPreferencies
   * value the provider supplies.
   */
  public static PassiveSpeedtestNetworkDataCollectorViewModel newInstance(
      EventLogger analyticsLogger, YtelPreferencies preferenciesBinds) {
    return new PassiveSpeedtestNetworkDataCollectorViewModel(analyticsLogger, preferenciesBinds);
  }
}
