/*
 * Wraps KeyModule.provide as a Dagger provider of Boolean. get boxes the constant true from the
 * static provide, and create returns one shared instance that InstanceHolder builds on first
 * access.
 */
package com.talrimex.mytelenor.genesys.consent.presentation.viewmodels;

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

  private static final class InstanceHolder {
    static final ConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
