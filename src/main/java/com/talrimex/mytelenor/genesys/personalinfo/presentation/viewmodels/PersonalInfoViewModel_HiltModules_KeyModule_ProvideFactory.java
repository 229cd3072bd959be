/*
 * Exposes KeyModule.provide() as a Provider<Boolean>. create() returns one shared factory from a
 * lazy holder, and get() boxes the boolean that provide() forwards from KeyModule, which is always
 * true.
 */
package com.talrimex.mytelenor.genesys.personalinfo.presentation.viewmodels;

import dagger.internal.Provider;

public final class PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonalInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's static field is initialized once, on first use by create().
   */
  private static final class InstanceHolder {
    static final PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
