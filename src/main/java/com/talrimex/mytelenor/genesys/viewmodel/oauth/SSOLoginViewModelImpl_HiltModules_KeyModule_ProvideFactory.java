/*
 * Exposes SSOLoginViewModelImpl's key set entry as a Provider<Boolean> that always yields true
 * through KeyModule.provide().
 */
package com.talrimex.mytelenor.genesys.viewmodel.oauth;

import dagger.internal.Provider;

public final class SSOLoginViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SSOLoginViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SSOLoginViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The single shared instance is built lazily on the first create() call, and class
   * initialization makes it thread-safe.
   */
  private static final class InstanceHolder {
    static final SSOLoginViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SSOLoginViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
