/*
 * Builds a BackgroundLocationRefresher for Dagger by giving SDKModuleCommon the
 * CurrentLocationManager that the injected provider yields. Control runs from get() to the raw
 * provider, then to the static helper, then to the module method.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.BackgroundLocationRefresher;
import OKL.CurrentLocationManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesBackgroundLocationRefresherFactory implements
    Provider<BackgroundLocationRefresher> {
  private final SDKModuleCommon module;

  /**
   * Declared as an untyped Provider. get() expects it to yield a CurrentLocationManager
   * and casts accordingly.
   */
  private final Provider currentLocationManagerProvider;

  public SDKModuleCommon_ProvidesBackgroundLocationRefresherFactory(SDKModuleCommon module,
      Provider currentLocationManagerProvider) {
    this.module = module;
    this.currentLocationManagerProvider = currentLocationManagerProvider;
  }

  /**
   * The location manager is fetched from its provider on each call to get(), before the module is
   * asked to build the refresher.
   */
  @Override
  public BackgroundLocationRefresher get() {
    return providesBackgroundLocationRefresher(module, (CurrentLocationManager) currentLocationManagerProvider.get());
  }

  public static SDKModuleCommon_ProvidesBackgroundLocationRefresherFactory create(
      SDKModuleCommon module, Provider currentLocationManagerProvider) {
    return new SDKModuleCommon_ProvidesBackgroundLocationRefresherFactory(module, currentLocationManagerProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here instead of being injected as null.
   */
  public static BackgroundLocationRefresher providesBackgroundLocationRefresher(
      SDKModuleCommon instance, CurrentLocationManager currentLocationManager) {
    return (BackgroundLocationRefresher) Preconditions.checkNotNull(instance.providesBackgroundLocationRefresher(currentLocationManager));
  }
}
