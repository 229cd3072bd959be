/*
 * Provider for KeyModule's boolean map entry. All callers share one stateless instance, kept in a
 * lazily loaded holder class.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.viewmodel;

import dagger.internal.Provider;

public final class AddAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddAccountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Kept in a nested class so the JVM creates it on first access, in a thread-safe way.
     */
    static final AddAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
