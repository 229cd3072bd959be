/*
 * Provider for ConsentViewModel's key set entry. get() boxes KeyModule.provide(), and create()
 * returns one shared instance.
 */
package com.talrimex.mytelenor.genesys.viewmodel.consent;

import dagger.internal.Provider;

public final class ConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built on the first create() call, and JVM class initialization keeps it to a single instance
   * across threads.
   */
  private static final class InstanceHolder {
    static final ConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
