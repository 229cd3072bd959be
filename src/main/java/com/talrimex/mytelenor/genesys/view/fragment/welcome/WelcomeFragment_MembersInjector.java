/*
 * Fills the environmentConfigSelector field of a WelcomeFragment that already exists, rather than
 * constructing the fragment. injectMembers takes one EnvironmentConfigSelector from the held
 * provider and passes it to the static setter. The setter assigns the field directly, so that
 * field has to stay visible to this package under the same name.
 */
package com.talrimex.mytelenor.genesys.view.fragment.welcome;

import dagger.internal.InjectedFieldSignature;
import com.talrimex.mytelenor.genesys.environment.EnvironmentConfigSelector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<EnvironmentConfigSelector> environmentConfigSelectorProvider;

  public WelcomeFragment_MembersInjector(
      Provider<EnvironmentConfigSelector> environmentConfigSelectorProvider) {
    this.environmentConfigSelectorProvider = environmentConfigSelectorProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<EnvironmentConfigSelector> environmentConfigSelectorProvider) {
    return new WelcomeFragment_MembersInjector(environmentConfigSelectorProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice assigns
    // whatever the provider returns the second time.
    injectEnvironmentConfigSelector(instance, environmentConfigSelectorProvider.get());
  }

  // The annotation names the fully qualified field that this setter writes.
  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.view.fragment.welcome.WelcomeFragment.environmentConfigSelector")
  public static void injectEnvironmentConfigSelector(WelcomeFragment instance,
      EnvironmentConfigSelector environmentConfigSelector) {
    instance.environmentConfigSelector = environmentConfigSelector;
  }
}
