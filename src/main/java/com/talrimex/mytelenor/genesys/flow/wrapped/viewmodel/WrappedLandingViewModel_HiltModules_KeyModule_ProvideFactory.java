/*
 * Exposes KeyModule's boolean through a Provider. create() returns one shared instance kept in a
 * holder class, and get() and provide() both delegate to KeyModule.provide(), which returns true.
 */
package com.talrimex.mytelenor.genesys.flow.wrapped.viewmodel;

import dagger.internal.Provider;

public final class WrappedLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WrappedLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WrappedLandingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised on the first create() call; JVM class-initialisation rules make that one-time and
   * thread-safe.
   */
  private static final class InstanceHolder {
    static final WrappedLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WrappedLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
