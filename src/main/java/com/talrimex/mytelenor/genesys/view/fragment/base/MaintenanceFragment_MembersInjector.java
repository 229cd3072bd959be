/*
 * Sets MaintenanceFragment's environmentConfigSelector field from a stored Provider. create()
 * wraps the provider. injectMembers reads one value from it per call and passes that value to the
 * static injectEnvironmentConfigSelector. The static method does the actual assignment and can
 * also be used on its own with a ready value.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base;

import dagger.internal.InjectedFieldSignature;
import com.talrimex.mytelenor.genesys.environment.EnvironmentConfigSelector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MaintenanceFragment_MembersInjector implements MembersInjector<MaintenanceFragment> {
  private final Provider<EnvironmentConfigSelector> environmentConfigSelectorProvider;

  public MaintenanceFragment_MembersInjector(
      Provider<EnvironmentConfigSelector> environmentConfigSelectorProvider) {
    this.environmentConfigSelectorProvider = environmentConfigSelectorProvider;
  }

  public static MembersInjector<MaintenanceFragment> create(
      Provider<EnvironmentConfigSelector> environmentConfigSelectorProvider) {
    return new MaintenanceFragment_MembersInjector(environmentConfigSelectorProvider);
  }

  @Override
  public void injectMembers(MaintenanceFragment instance) {
    // A new provider lookup happens each time a fragment is injected, so no value is cached inside
    // this injector.
    injectEnvironmentConfigSelector(instance, environmentConfigSelectorProvider.get());
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.view.fragment.base.MaintenanceFragment.environmentConfigSelector")
  public static void injectEnvironmentConfigSelector(MaintenanceFragment instance,
      EnvironmentConfigSelector environmentConfigSelector) {
    // The assignment writes the field directly, which requires the field to be accessible from
    // this package, so it cannot be private.
    instance.environmentConfigSelector = environmentConfigSelector;
  }
}
