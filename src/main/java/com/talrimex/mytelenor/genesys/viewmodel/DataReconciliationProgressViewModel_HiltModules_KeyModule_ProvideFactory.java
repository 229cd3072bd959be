/*
 * Supplies the key-set Boolean for DataReconciliationProgressViewModel by delegating to
 * KeyModule.provide, which returns true. create returns one shared instance kept in a nested
 * holder class, and the JVM initializes that holder on its first access.
 */
package com.talrimex.mytelenor.genesys.viewmodel;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataReconciliationProgressViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DataReconciliationProgressViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same instance every time and allocates nothing.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DataReconciliationProgressViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DataReconciliationProgressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataReconciliationProgressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
