/*
 * Exposes the ResultViewModel key-set entry as a Dagger provider that returns the boolean from
 * KeyModule.provide, which is always true.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.viewmodel;

import dagger.internal.Provider;

public final class ResultViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the one shared instance until create first runs, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final ResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
