/*
 * Wraps KeyModule.provide() as a Dagger Provider<Boolean>. get() boxes the constant true, and
 * create() returns one shared instance created on first use through InstanceHolder.
 */
package com.talrimex.mytelenor.genesys.extraservices.presentation.viewmodels;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExtraServicesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExtraServicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static entry point that delegates to the module, so callers get true without a factory object.
  public static boolean provide() {
    return ExtraServicesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ExtraServicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtraServicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
