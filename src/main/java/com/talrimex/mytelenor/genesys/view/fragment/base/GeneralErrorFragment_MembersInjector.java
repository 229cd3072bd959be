/*
 * Fills the environmentConfigSelector field of GeneralErrorFragment with a value from a Provider.
 * injectMembers resolves the provider once per call and delegates to the static
 * injectEnvironmentConfigSelector, which writes the field. That static method can also be called
 * on its own with a value already in hand.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base;

import dagger.internal.InjectedFieldSignature;
import com.talrimex.mytelenor.genesys.environment.EnvironmentConfigSelector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GeneralErrorFragment_MembersInjector implements MembersInjector<GeneralErrorFragment> {
  private final Provider<EnvironmentConfigSelector> environmentConfigSelectorProvider;

  public GeneralErrorFragment_MembersInjector(
      Provider<EnvironmentConfigSelector> environmentConfigSelectorProvider) {
    this.environmentConfigSelectorProvider = environmentConfigSelectorProvider;
  }

  public static MembersInjector<GeneralErrorFragment> create(
      Provider<EnvironmentConfigSelector> environmentConfigSelectorProvider) {
    return new GeneralErrorFragment_MembersInjector(environmentConfigSelectorProvider);
  }

  @Override
  public void injectMembers(GeneralErrorFragment instance) {
    // The provider is asked again on every injection, so each fragment gets whatever instance the
    // provider returns at that moment.
    injectEnvironmentConfigSelector(instance, environmentConfigSelectorProvider.get());
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.view.fragment.base.GeneralErrorFragment.environmentConfigSelector")
  public static void injectEnvironmentConfigSelector(GeneralErrorFragment instance,
      EnvironmentConfigSelector environmentConfigSelector) {
    // This is a direct field write, so the field cannot be private and must be reachable from this
    // package.
    instance.environmentConfigSelector = environmentConfigSelector;
  }
}
