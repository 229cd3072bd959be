/*
 * Builds a ConsentViewModel from a ConsentRepository supplied through Dagger. Each get call asks
 * repositoryProvider for a repository and passes it to newInstance. Unlike the argument-free
 * factories, create returns a new factory object on every call.
 */
package com.talrimex.mytelenor.genesys.consent.presentation.viewmodels;

import com.talrimex.mytelenor.genesys.consent.data.ConsentRepository;

import dagger.internal.Provider;

public final class ConsentViewModel_Factory implements Provider<ConsentViewModel> {
  private final Provider<ConsentRepository> repositoryProvider;

  public ConsentViewModel_Factory(Provider<ConsentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConsentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConsentViewModel_Factory create(Provider<ConsentRepository> repositoryProvider) {
    return new ConsentViewModel_Factory(repositoryProvider);
  }

  public static ConsentViewModel newInstance(ConsentRepository repository) {
    return new ConsentViewModel(repository);
  }
}
