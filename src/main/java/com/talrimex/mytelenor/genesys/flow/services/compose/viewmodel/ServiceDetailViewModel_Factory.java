/*
 * Builds ServiceDetailViewModel instances for Dagger from a SOCUiModelMapper provider.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.viewmodel;

import com.talrimex.mytelenor.genesys.flow.services.mapper.SOCUiModelMapper;

import dagger.internal.Provider;

public final class ServiceDetailViewModel_Factory implements Provider<ServiceDetailViewModel> {
  private final Provider<SOCUiModelMapper> socUiModelMapperProvider;

  public ServiceDetailViewModel_Factory(Provider<SOCUiModelMapper> socUiModelMapperProvider) {
    this.socUiModelMapperProvider = socUiModelMapperProvider;
  }

  @Override
  public ServiceDetailViewModel get() {
    // Each call reads the provider again and returns a new view model; the mapper is shared only
    // if its provider is scoped.
    return newInstance(socUiModelMapperProvider.get());
  }

  public static ServiceDetailViewModel_Factory create(
      Provider<SOCUiModelMapper> socUiModelMapperProvider) {
    return new ServiceDetailViewModel_Factory(socUiModelMapperProvider);
  }

  /**
   * Both get and direct callers construct through here, so only this method tracks the
   * constructor.
   */
  public static ServiceDetailViewModel newInstance(SOCUiModelMapper socUiModelMapper) {
    return new ServiceDetailViewModel(socUiModelMapper);
  }
}
