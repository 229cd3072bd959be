/*
 * Wraps KeyModule.provide as a Dagger provider of Boolean. get boxes the constant true that the
 * static provide returns, and create returns one shared instance that InstanceHolder builds on
 * first access.
 */
package com.talrimex.mytelenor.genesys.consent.presentation.viewmodels;

import dagger.internal.Provider;

public final class ConsentCardViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsentCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsentCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ConsentCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
