/*
 * Builds ExtraServicesViewModel from an ExtraServicesRepository and a StringProvider, both held as
 * Dagger Providers. Each get() resolves both providers anew and hands them to newInstance, so
 * every call yields a separate view model. Unlike the no-argument factories, create() makes a new
 * factory on every call rather than sharing one.
 */
package com.talrimex.mytelenor.genesys.extraservices.presentation.viewmodels;

import com.talrimex.mytelenor.genesys.extraservices.data.ExtraServicesRepository;
import com.talrimex.mytelenor.genesys.utils.StringProvider;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExtraServicesViewModel_Factory implements Provider<ExtraServicesViewModel> {
  private final Provider<ExtraServicesRepository> repositoryProvider;

  private final Provider<StringProvider> stringProvider;

  public ExtraServicesViewModel_Factory(Provider<ExtraServicesRepository> repositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ExtraServicesViewModel get() {
    // The repository is resolved before the string provider; if the repository provider throws,
    // the string provider is never asked.
    return newInstance(repositoryProvider.get(), stringProvider.get());
  }

  public static ExtraServicesViewModel_Factory create(
      Provider<ExtraServicesRepository> repositoryProvider,
      Provider<StringProvider> stringProvider) {
    return new ExtraServicesViewModel_Factory(repositoryProvider, stringProvider);
  }

  public static ExtraServicesViewModel newInstance(ExtraServicesRepository repository,
      StringProvider stringProvider) {
    return new ExtraServicesViewModel(repository, stringProvider);
  }
}
