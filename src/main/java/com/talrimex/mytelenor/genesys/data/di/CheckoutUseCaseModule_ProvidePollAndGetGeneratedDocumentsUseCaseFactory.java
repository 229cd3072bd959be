/*
 * Builds PollAndGetGeneratedDocumentsUseCase objects from CheckoutUseCaseModule and a
 * CheckoutRepository provided on demand. get() resolves the repository on every call and forwards
 * the module and repository to the static provide method, which also serves callers that already
 * hold both. Both fields are final and set only in the constructor, so a factory keeps one module
 * and one provider for its lifetime.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.PollAndGetGeneratedDocumentsUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckoutUseCaseModule_ProvidePollAndGetGeneratedDocumentsUseCaseFactory implements Provider {
  private final CheckoutUseCaseModule module;

  private final Provider repositoryProvider;

  public CheckoutUseCaseModule_ProvidePollAndGetGeneratedDocumentsUseCaseFactory(
      CheckoutUseCaseModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PollAndGetGeneratedDocumentsUseCase get() {
    // Each call resolves the repository again; whether calls share one instance depends on the
    // provider, not on this class.
    return providePollAndGetGeneratedDocumentsUseCase(module, (CheckoutRepository) repositoryProvider.get());
  }

  public static CheckoutUseCaseModule_ProvidePollAndGetGeneratedDocumentsUseCaseFactory create(
      CheckoutUseCaseModule module, Provider repositoryProvider) {
    return new CheckoutUseCaseModule_ProvidePollAndGetGeneratedDocumentsUseCaseFactory(module, repositoryProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before the cast to the declared use-case type.
   */
  public static PollAndGetGeneratedDocumentsUseCase providePollAndGetGeneratedDocumentsUseCase(
      CheckoutUseCaseModule instance, CheckoutRepository repository) {
    return (PollAndGetGeneratedDocumentsUseCase) Preconditions.checkNotNullFromProvides(instance.providePollAndGetGeneratedDocumentsUseCase(repository));
  }
}
