/*
 * Exposes KeyModule.provide() as a Provider<Boolean> through one shared factory instance returned
 * by create().
 */
package com.talrimex.mytelenor.genesys.view.compose.account.viewmodel;

import dagger.internal.Provider;

public final class AccountManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountManagerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it, and JVM class
   * initialisation makes sure that happens once.
   */
  private static final class InstanceHolder {
    static final AccountManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
