/*
 * Wraps KeyModule.provide as a Dagger provider of Boolean. get boxes the constant true returned by
 * the static provide, and create returns one shared instance that InstanceHolder builds on first
 * access.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.viewmodels;

import dagger.internal.Provider;

public final class VerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final VerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
