/*
 * Supplies a SensorManager by giving the providesSensorManager method of the module a Context from
 * appContextProvider. get is a thin call into the static method, which throws rather than return
 * null. ProvidesSensorBuilderFactoryFactory and ProvidesSensorListenerManagerFactory both take a
 * Provider of SensorManager, which this class can fill.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesSensorManagerFactory implements Provider<SensorManager> {
  private final SDKModuleCommon module;

  /**
   * Read on each get call; the module receives whatever Context this provider returns at that
   * moment.
   */
  private final Provider<Context> appContextProvider;

  public SDKModuleCommon_ProvidesSensorManagerFactory(
      SDKModuleCommon module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SensorManager get() {
    return providesSensorManager(module, appContextProvider.get());
  }

  public static SDKModuleCommon_ProvidesSensorManagerFactory create(
      SDKModuleCommon module, Provider<Context> appContextProvider) {
    return new SDKModuleCommon_ProvidesSensorManagerFactory(module, appContextProvider);
  }

  /**
   * Static path to the module method. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static SensorManager providesSensorManager(SDKModuleCommon instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.providesSensorManager(appContext));
  }
}
