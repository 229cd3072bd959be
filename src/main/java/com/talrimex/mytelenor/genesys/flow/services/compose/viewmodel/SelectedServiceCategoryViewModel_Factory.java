/*
 * Builds SelectedServiceCategoryViewModel instances for Dagger from an Application provider and a
 * SOCUiModelMapper provider, funnelling every construction through newInstance.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.viewmodel;

import android.app.Application;

import com.talrimex.mytelenor.genesys.flow.services.mapper.SOCUiModelMapper;

import dagger.internal.Provider;

public final class SelectedServiceCategoryViewModel_Factory implements Provider<SelectedServiceCategoryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SOCUiModelMapper> socUiModelMapperProvider;

  public SelectedServiceCategoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SOCUiModelMapper> socUiModelMapperProvider) {
    this.applicationProvider = applicationProvider;
    this.socUiModelMapperProvider = socUiModelMapperProvider;
  }

  @Override
  public SelectedServiceCategoryViewModel get() {
    // Each call reads both providers and constructs a new view model; whether the Application and
    // mapper are shared across calls depends on how those providers are scoped.
    return newInstance(applicationProvider.get(), socUiModelMapperProvider.get());
  }

  public static SelectedServiceCategoryViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SOCUiModelMapper> socUiModelMapperProvider) {
    return new SelectedServiceCategoryViewModel_Factory(applicationProvider, socUiModelMapperProvider);
  }

  /**
   * Both get and direct callers go through this method, so a change to the view model's
   * constructor only needs to be matched here.
   */
  public static SelectedServiceCategoryViewModel newInstance(Application application,
      SOCUiModelMapper socUiModelMapper) {
    return new SelectedServiceCategoryViewModel(application, socUiModelMapper);
  }
}
