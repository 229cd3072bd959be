/*
 * Creates DataReconciliationProgressViewModel instances for Dagger from a UtilRepository provider
 * and a LocalizationManager provider. get() resolves both on every call and hands them to
 * newInstance, which calls the constructor with the repository first. create wraps the given
 * providers in a new factory without resolving them.
 */
package com.talrimex.mytelenor.genesys.viewmodel;

import com.talrimex.mytelenor.genesys.core.localisation.LocalizationManager;
import com.talrimex.mytelenor.genesys.core.repository.interfaces.UtilRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataReconciliationProgressViewModel_Factory implements Provider<DataReconciliationProgressViewModel> {
  private final Provider<UtilRepository> utilRepositoryProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public DataReconciliationProgressViewModel_Factory(
      Provider<UtilRepository> utilRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.utilRepositoryProvider = utilRepositoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public DataReconciliationProgressViewModel get() {
    // The repository is resolved before the localization manager, and this factory keeps neither
    // result.
    return newInstance(utilRepositoryProvider.get(), localizationManagerProvider.get());
  }

  public static DataReconciliationProgressViewModel_Factory create(
      Provider<UtilRepository> utilRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new DataReconciliationProgressViewModel_Factory(utilRepositoryProvider, localizationManagerProvider);
  }

  // Builds the view model directly when both dependencies are already resolved.
  public static DataReconciliationProgressViewModel newInstance(UtilRepository utilRepository,
      LocalizationManager localizationManager) {
    return new DataReconciliationProgressViewModel(utilRepository, localizationManager);
  }
}
