/*
 * Hands out the Executor built by SDKModuleCommon.providesMainThreadExecutor. get() and the static
 * helper share one path, so both reject a null result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.concurrent.Executor;

public final class SDKModuleCommon_ProvidesMainThreadExecutorFactory implements
    Provider<Executor> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesMainThreadExecutorFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    // No other providers are involved, so each call depends only on the module; whether the same
    // Executor comes back each time is up to the module.
    return providesMainThreadExecutor(module);
  }

  public static SDKModuleCommon_ProvidesMainThreadExecutorFactory create(SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesMainThreadExecutorFactory(module);
  }

  /**
   * The module's result goes through Preconditions.checkNotNull before the cast.
   */
  public static Executor providesMainThreadExecutor(SDKModuleCommon instance) {
    return (Executor) Preconditions.checkNotNull(
        instance.providesMainThreadExecutor());
  }
}
