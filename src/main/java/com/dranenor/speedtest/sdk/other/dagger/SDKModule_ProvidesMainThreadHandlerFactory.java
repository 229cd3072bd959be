/*
 * Supplies a MainThreadHandler from SDKModule with no other dependency. get() passes the stored
 * module to the static method, which calls the module and throws a NullPointerException if it
 * returns null.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.MainThreadHandler;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModule_ProvidesMainThreadHandlerFactory implements Provider<MainThreadHandler> {
  private final SDKModule module;

  public SDKModule_ProvidesMainThreadHandlerFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public MainThreadHandler get() {
    return providesMainThreadHandler(module);
  }

  /**
   * Returns a new factory on each call; two factories built from the same module each call that
   * module separately.
   */
  public static SDKModule_ProvidesMainThreadHandlerFactory create(SDKModule module) {
    return new SDKModule_ProvidesMainThreadHandlerFactory(module);
  }

  /**
   * This takes nothing beyond the module and caches nothing. Each call returns whatever the module
   * provides, after Preconditions.checkNotNullFromProvides.
   */
  public static MainThreadHandler providesMainThreadHandler(SDKModule instance) {
    return (MainThreadHandler) Preconditions.checkNotNullFromProvides(instance.providesMainThreadHandler());
  }
}
