/*
 * Builds a SensorBuilderFactory by passing a SensorManager and a SensorListenerManager to the
 * providesSensorBuilderFactory method of the module. get resolves the sensor manager first, then
 * the listener manager, and delegates to the static method, which throws on a null module result.
 * Both inputs are types that ProvidesSensorManagerFactory and ProvidesSensorListenerManagerFactory
 * in this package supply. Because the listener manager factory also takes a SensorManager, whether
 * both end up with one shared instance depends on the providers passed in here.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.SensorBuilderFactory;
import OKL.SensorListenerManager;

import android.hardware.SensorManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesSensorBuilderFactoryFactory
    implements Provider<SensorBuilderFactory> {
  private final SDKModuleCommon module;

  /**
   * Read on each get call and passed as the module's first argument.
   */
  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<SensorListenerManager> sensorListenerManagerProvider;

  public SDKModuleCommon_ProvidesSensorBuilderFactoryFactory(
      SDKModuleCommon module,
      Provider<SensorManager> sensorManagerProvider,
      Provider<SensorListenerManager> sensorListenerManagerProvider) {
    this.module = module;
    this.sensorManagerProvider = sensorManagerProvider;
    this.sensorListenerManagerProvider = sensorListenerManagerProvider;
  }

  @Override
  public SensorBuilderFactory get() {
    // Nothing from a previous call is reused; each get runs both providers and the module method
    // again.
    return providesSensorBuilderFactory(
        module, sensorManagerProvider.get(), sensorListenerManagerProvider.get());
  }

  public static SDKModuleCommon_ProvidesSensorBuilderFactoryFactory create(
      SDKModuleCommon module,
      Provider<SensorManager> sensorManagerProvider,
      Provider<SensorListenerManager> sensorListenerManagerProvider) {
    return new SDKModuleCommon_ProvidesSensorBuilderFactoryFactory(
        module, sensorManagerProvider, sensorListenerManagerProvider);
  }

  /**
   * Static path to the module method. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static SensorBuilderFactory providesSensorBuilderFactory(
      SDKModuleCommon instance,
      SensorManager sensorManager,
      SensorListenerManager sensorListenerManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesSensorBuilderFactory(sensorManager, sensorListenerManager));
  }
}
