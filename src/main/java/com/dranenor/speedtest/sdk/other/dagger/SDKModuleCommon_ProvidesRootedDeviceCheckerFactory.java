/*
 * Obtains a RootedDeviceChecker by passing a Context from the held provider to the
 * providesRootedDeviceChecker method of the module. get and the static method share that single
 * path, and a null result from the module raises an exception instead of reaching the caller.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.RootedDeviceChecker;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesRootedDeviceCheckerFactory
    implements Provider<RootedDeviceChecker> {
  private final SDKModuleCommon module;

  /**
   * Queried once per get call, just before the module method runs, never at construction.
   */
  private final Provider<Context> contextProvider;

  public SDKModuleCommon_ProvidesRootedDeviceCheckerFactory(
      SDKModuleCommon module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RootedDeviceChecker get() {
    return providesRootedDeviceChecker(module, contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesRootedDeviceCheckerFactory create(
      SDKModuleCommon module, Provider<Context> contextProvider) {
    return new SDKModuleCommon_ProvidesRootedDeviceCheckerFactory(module, contextProvider);
  }

  /**
   * Static path to the module method. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static RootedDeviceChecker providesRootedDeviceChecker(
      SDKModuleCommon instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesRootedDeviceChecker(context));
  }
}
