/*
 * Supplies a GetDynatraceEnvironmentConfigUseCase for injection: get() pulls an
 * EnvironmentConfigStore from the stored provider and passes it through newInstance to the
 * constructor.
 */
package com.talrimex.mytelenor.genesys.usecase;

import com.talrimex.mytelenor.genesys.core.environment.EnvironmentConfigStore;

import dagger.internal.Provider;

public final class GetDynatraceEnvironmentConfigUseCase_Factory implements Provider {
  private final Provider environmentConfigStoreProvider;

  public GetDynatraceEnvironmentConfigUseCase_Factory(
      Provider environmentConfigStoreProvider) {
    this.environmentConfigStoreProvider = environmentConfigStoreProvider;
  }

  /**
   * A new use case is built on every call, and a provider that yields anything other than an
   * EnvironmentConfigStore fails the cast here.
   */
  @Override
  public GetDynatraceEnvironmentConfigUseCase get() {
    return newInstance((EnvironmentConfigStore) environmentConfigStoreProvider.get());
  }

  public static GetDynatraceEnvironmentConfigUseCase_Factory create(
      Provider environmentConfigStoreProvider) {
    return new GetDynatraceEnvironmentConfigUseCase_Factory(environmentConfigStoreProvider);
  }

  /**
   * Builds directly from a store, with no provider involved.
   */
  public static GetDynatraceEnvironmentConfigUseCase newInstance(
      EnvironmentConfigStore environmentConfigStore) {
    return new GetDynatraceEnvironmentConfigUseCase(environmentConfigStore);
  }
}
