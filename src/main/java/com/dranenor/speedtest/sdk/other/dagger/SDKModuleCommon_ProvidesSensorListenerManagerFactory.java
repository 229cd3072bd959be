package com.dranenor.speedtest.sdk.other.dagger;

import OKL.NullChecks;
import OKL.SafeTimerQueue;
import OKL.SensorListenerManager;
import OKL.ValueProvider;

import android.hardware.SensorManager;

import dagger.internal.Provider;

/**
 * Provider of a SensorListenerManager, built from a SafeTimerQueue and a SensorManager.
 * SDKModuleCommon_ProvidesSafeTimerManagerFactory provides the SafeTimerQueue type.
 */
public final class SDKModuleCommon_ProvidesSensorListenerManagerFactory
    implements Provider<SensorListenerManager> {
  private final SDKModuleCommon module;

  private final ValueProvider<SafeTimerQueue> safeTimerManagerProvider;

  private final ValueProvider<SensorManager> sensorManagerProvider;

  public SDKModuleCommon_ProvidesSensorListenerManagerFactory(
      SDKModuleCommon module,
      ValueProvider<SafeTimerQueue> safeTimerManagerProvider,
      ValueProvider<SensorManager> sensorManagerProvider) {
    this.module = module;
    this.safeTimerManagerProvider = safeTimerManagerProvider;
    this.sensorManagerProvider = sensorManagerProvider;
  }

  /**
   * The SafeTimerQueue is resolved before the SensorManager on each call. The module is asked
   * again every time.
   */
  @Override
  public SensorListenerManager get() {
    return providesSensorListenerManager(
        module, safeTimerManagerProvider.get(), sensorManagerProvider.get());
  }

  public static SDKModuleCommon_ProvidesSensorListenerManagerFactory create(
      SDKModuleCommon module,
      ValueProvider<SafeTimerQueue> safeTimerManagerProvider,
      ValueProvider<SensorManager> sensorManagerProvider) {
    return new SDKModuleCommon_ProvidesSensorListenerManagerFactory(
        module, safeTimerManagerProvider, sensorManagerProvider);
  }

  /**
   * Usable without a factory instance. The module's result passes through NullChecks.check.
   */
  public static SensorListenerManager providesSensorListenerManager(
      SDKModuleCommon instance, SafeTimerQueue safeTimerManager, SensorManager sensorManager) {
    return NullChecks.check(instance.providesSensorListenerManager(safeTimerManager, sensorManager));
  }
}
