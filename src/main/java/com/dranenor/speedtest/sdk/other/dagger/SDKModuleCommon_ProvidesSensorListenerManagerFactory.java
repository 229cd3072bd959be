/*
 * Produces a SensorListenerManager from a SafeTimerQueue and a SensorManager via the
 * providesSensorListenerManager method of the module. get resolves the timer queue first, then the
 * sensor manager, and hands both to the static method, which rejects a null module result with an
 * exception. Both input types are also outputs of ProvidesSafeTimerManagerFactory and
 * ProvidesSensorManagerFactory in this package.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.SafeTimerQueue;
import OKL.SensorListenerManager;

import android.hardware.SensorManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesSensorListenerManagerFactory
    implements Provider<SensorListenerManager> {
  private final SDKModuleCommon module;

  /**
   * Named safeTimerManager although its type is SafeTimerQueue, matching the parameter name of the
   * module method.
   */
  private final Provider<SafeTimerQueue> safeTimerManagerProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  public SDKModuleCommon_ProvidesSensorListenerManagerFactory(
      SDKModuleCommon module,
      Provider<SafeTimerQueue> safeTimerManagerProvider,
      Provider<SensorManager> sensorManagerProvider) {
    this.module = module;
    this.safeTimerManagerProvider = safeTimerManagerProvider;
    this.sensorManagerProvider = sensorManagerProvider;
  }

  @Override
  public SensorListenerManager get() {
    // Argument order follows the module signature; swapping the two providers here would not
    // compile, since the types differ.
    return providesSensorListenerManager(
        module, safeTimerManagerProvider.get(), sensorManagerProvider.get());
  }

  public static SDKModuleCommon_ProvidesSensorListenerManagerFactory create(
      SDKModuleCommon module,
      Provider<SafeTimerQueue> safeTimerManagerProvider,
      Provider<SensorManager> sensorManagerProvider) {
    return new SDKModuleCommon_ProvidesSensorListenerManagerFactory(
        module, safeTimerManagerProvider, sensorManagerProvider);
  }

  /**
   * Usable without a factory instance. The module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static SensorListenerManager providesSensorListenerManager(
      SDKModuleCommon instance, SafeTimerQueue safeTimerManager, SensorManager sensorManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesSensorListenerManager(safeTimerManager, sensorManager));
  }
}
