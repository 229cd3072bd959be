/*
 * Supplies an UpdateCurrentLocationFactory by fetching a LocationDataSource and a SafeTimerQueue
 * from their providers on each get() call and passing them to the module's
 * providesUpdateCurrentLocationFactory. The providers are only stored at construction and not
 * queried until get(), so building this factory does not create either input. Nothing is cached
 * between calls.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.LocationDataSource;
import OKL.SafeTimerQueue;
import OKL.UpdateCurrentLocationFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesUpdateCurrentLocationFactoryFactory
    implements Provider<UpdateCurrentLocationFactory> {
  private final SDKModuleCommon module;

  private final Provider fusedLocationProvider;

  private final Provider timerMangerProvider;

  @Override
  public UpdateCurrentLocationFactory get() {
    // The location source is fetched before the timer queue, because Java evaluates arguments left
    // to right.
    return providesUpdateCurrentLocationFactory(module, (LocationDataSource) fusedLocationProvider.get(), (SafeTimerQueue) timerMangerProvider.get());
  }

  /**
   * Order matters here: the location source provider comes before the timer queue provider. Both
   * are Provider, so a swap only shows up as a ClassCastException in get().
   */
  public SDKModuleCommon_ProvidesUpdateCurrentLocationFactoryFactory(SDKModuleCommon module,
      Provider fusedLocationProvider, Provider timerMangerProvider) {
    this.module = module;
    this.fusedLocationProvider = fusedLocationProvider;
    this.timerMangerProvider = timerMangerProvider;
  }

  public static SDKModuleCommon_ProvidesUpdateCurrentLocationFactoryFactory create(
      SDKModuleCommon module, Provider fusedLocationProvider,
      Provider timerMangerProvider) {
    return new SDKModuleCommon_ProvidesUpdateCurrentLocationFactoryFactory(module, fusedLocationProvider, timerMangerProvider);
  }

  public static UpdateCurrentLocationFactory providesUpdateCurrentLocationFactory(
      SDKModuleCommon instance, LocationDataSource fusedLocation, SafeTimerQueue timerMnager) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(instance.providesUpdateCurrentLocationFactory(fusedLocation, timerMnager));
  }
}
