/*
 * Builds EnvironmentProviderImpl objects for Dagger. get() fetches an EnvironmentConfigProvider
 * from the held provider and passes it through newInstance to the constructor, so each call yields
 * a new instance.
 */
package com.talrimex.mytelenor.genesys.local.preferences;

import com.talrimex.mytelenor.genesys.local.contract.EnvironmentConfigProvider;

import dagger.internal.Provider;

public final class EnvironmentProviderImpl_Factory implements Provider<EnvironmentProviderImpl> {
  /**
   * The field's name differs from its type. It still holds only the EnvironmentConfigProvider
   * source that the constructor receives.
   */
  private final Provider<EnvironmentConfigProvider> dgwEnvironmentProvider;

  public EnvironmentProviderImpl_Factory(
      Provider<EnvironmentConfigProvider> dgwEnvironmentProvider) {
    this.dgwEnvironmentProvider = dgwEnvironmentProvider;
  }

  @Override
  public EnvironmentProviderImpl get() {
    // The dependency is looked up again on every call, so two get() calls may receive different
    // EnvironmentConfigProvider objects if the provider returns new ones.
    return newInstance(dgwEnvironmentProvider.get());
  }

  public static EnvironmentProviderImpl_Factory create(
      Provider<EnvironmentConfigProvider> dgwEnvironmentProvider) {
    return new EnvironmentProviderImpl_Factory(dgwEnvironmentProvider);
  }

  public static EnvironmentProviderImpl newInstance(
      EnvironmentConfigProvider dgwEnvironmentProvider) {
    return new EnvironmentProviderImpl(dgwEnvironmentProvider);
  }
}
