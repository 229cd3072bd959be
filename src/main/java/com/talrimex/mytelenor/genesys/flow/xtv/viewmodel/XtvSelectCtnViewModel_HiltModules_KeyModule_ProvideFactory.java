/*
 * Exposes KeyModule's boolean as a Provider. create() returns one shared instance held in a holder
 * class, and get() and provide() both delegate to KeyModule.provide(), which yields true.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel;

import dagger.internal.Provider;

public final class XtvSelectCtnViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static XtvSelectCtnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return XtvSelectCtnViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised on the first create() call; JVM class-loading rules make this lazy and
   * thread-safe.
   */
  private static final class InstanceHolder {
    static final XtvSelectCtnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new XtvSelectCtnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
