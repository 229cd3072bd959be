/*
 * Sets the localizationManager field of a NativeOffersFragment from a Dagger provider.
 * injectMembers fetches a LocalizationManager and hands it to the static
 * injectLocalizationManager, which does the plain field write and can also be called on its own.
 */
package com.talrimex.mytelenor.genesys.flow.nativeoffers.view.fragment;

import dagger.internal.InjectedFieldSignature;
import com.talrimex.mytelenor.genesys.core.localisation.LocalizationManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NativeOffersFragment_MembersInjector implements MembersInjector<NativeOffersFragment> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public NativeOffersFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<NativeOffersFragment> create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new NativeOffersFragment_MembersInjector(localizationManagerProvider);
  }

  @Override
  public void injectMembers(NativeOffersFragment instance) {
    // A value is fetched from the provider on every call, so injecting the same fragment twice
    // replaces the field with whatever the provider returns then.
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.flow.nativeoffers.view.fragment.NativeOffersFragment.localizationManager")
  public static void injectLocalizationManager(NativeOffersFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
