/*
 * Builds DownloadGeneratedDocumentUseCase objects for the dependency graph from
 * CheckoutUseCaseModule and a CheckoutRepository supplied by a provider. get() resolves the
 * repository, then the static provide method calls the module, null-checks the result and casts
 * it. The factory keeps only the module and provider, set once in the constructor, so nothing is
 * cached between calls.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.DownloadGeneratedDocumentUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckoutUseCaseModule_ProvideDownloadGeneratedDocumentUseCaseFactory implements Provider {
  private final CheckoutUseCaseModule module;

  /**
   * Raw provider whose result get() casts to CheckoutRepository; an object of a different type
   * fails there with ClassCastException.
   */
  private final Provider repositoryProvider;

  public CheckoutUseCaseModule_ProvideDownloadGeneratedDocumentUseCaseFactory(
      CheckoutUseCaseModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadGeneratedDocumentUseCase get() {
    return provideDownloadGeneratedDocumentUseCase(module, (CheckoutRepository) repositoryProvider.get());
  }

  /**
   * Static wrapper for the constructor; it neither resolves the provider nor calls the module.
   */
  public static CheckoutUseCaseModule_ProvideDownloadGeneratedDocumentUseCaseFactory create(
      CheckoutUseCaseModule module, Provider repositoryProvider) {
    return new CheckoutUseCaseModule_ProvideDownloadGeneratedDocumentUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Usable without a factory by passing a module and a repository directly. The result still goes
   * through Preconditions.checkNotNullFromProvides before the cast.
   */
  public static DownloadGeneratedDocumentUseCase provideDownloadGeneratedDocumentUseCase(
      CheckoutUseCaseModule instance, CheckoutRepository repository) {
    return (DownloadGeneratedDocumentUseCase) Preconditions.checkNotNullFromProvides(instance.provideDownloadGeneratedDocumentUseCase(repository));
  }
}
