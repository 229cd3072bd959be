/*
 * Exposes the ServiceDetailViewModel key-set entry as a Dagger provider that returns the boolean
 * from KeyModule.provide, which is always true.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.viewmodel;

import dagger.internal.Provider;

public final class ServiceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ServiceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServiceDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the one shared instance until create first runs; class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final ServiceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
