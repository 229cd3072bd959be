/*
 * Builds SOCUiModelMapper objects for Dagger: get() asks the stored provider for a
 * LocalizationManager on every call and passes it to the mapper's constructor, so each get()
 * returns a new mapper.
 */
package com.talrimex.mytelenor.genesys.flow.services.mapper;

import com.talrimex.mytelenor.genesys.core.localisation.LocalizationManager;

import dagger.internal.Provider;

public final class SOCUiModelMapper_Factory implements Provider<SOCUiModelMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  public SOCUiModelMapper_Factory(Provider<LocalizationManager> localizationManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public SOCUiModelMapper get() {
    return newInstance(localizationManagerProvider.get());
  }

  public static SOCUiModelMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider) {
    return new SOCUiModelMapper_Factory(localizationManagerProvider);
  }

  /**
   * Lets callers that already hold a LocalizationManager skip the provider; get() also goes
   * through here, so construction happens in one place.
   */
  public static SOCUiModelMapper newInstance(LocalizationManager localizationManager) {
    return new SOCUiModelMapper(localizationManager);
  }
}
