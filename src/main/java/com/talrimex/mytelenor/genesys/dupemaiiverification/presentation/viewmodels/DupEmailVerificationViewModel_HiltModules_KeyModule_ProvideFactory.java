/*
 * Exposes KeyModule.provide() as a Dagger Provider<Boolean>. Each get() boxes the constant true,
 * and create() returns one instance built lazily in InstanceHolder.
 */
package com.talrimex.mytelenor.genesys.dupemaiiverification.presentation.viewmodels;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DupEmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DupEmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to the module method, so the result is always true and needs no factory object.
  public static boolean provide() {
    return DupEmailVerificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DupEmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DupEmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
