/*
 * Supplies PassiveSpeedtestMeasure objects to Dagger by resolving a SpeedtestRepository from the
 * stored provider and passing it to the measure's constructor. Each get() queries the provider
 * again and constructs a new measure, while whether the repository instance is shared depends on
 * how its provider is bound.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest;

import com.talrimex.mytelenor.genesys.core.repository.interfaces.SpeedtestRepository;

import dagger.internal.Provider;

public final class PassiveSpeedtestMeasure_Factory implements Provider<PassiveSpeedtestMeasure> {
  private final Provider<SpeedtestRepository> speedtestRepositoryProvider;

  public PassiveSpeedtestMeasure_Factory(
      Provider<SpeedtestRepository> speedtestRepositoryProvider) {
    this.speedtestRepositoryProvider = speedtestRepositoryProvider;
  }

  @Override
  public PassiveSpeedtestMeasure get() {
    return newInstance(speedtestRepositoryProvider.get());
  }

  public static PassiveSpeedtestMeasure_Factory create(
      Provider<SpeedtestRepository> speedtestRepositoryProvider) {
    return new PassiveSpeedtestMeasure_Factory(speedtestRepositoryProvider);
  }

  public static PassiveSpeedtestMeasure newInstance(SpeedtestRepository speedtestRepository) {
    return new PassiveSpeedtestMeasure(speedtestRepository);
  }
}
