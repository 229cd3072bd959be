/*
 * Provides GetCheckoutSummaryUseCase instances by delegating to CheckoutUseCaseModule with a
 * CheckoutRepository taken from the held provider. get() resolves the repository anew on each call
 * and hands it, with the module, to the static provide method, which calls the module and
 * null-checks what it returns.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.GetCheckoutSummaryUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckoutUseCaseModule_ProvideGetCheckoutSummaryUseCaseFactory implements Provider {
  private final CheckoutUseCaseModule module;

  private final Provider repositoryProvider;

  public CheckoutUseCaseModule_ProvideGetCheckoutSummaryUseCaseFactory(CheckoutUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCheckoutSummaryUseCase get() {
    // Fetching here rather than in the constructor lets the provider control whether successive
    // use cases share one repository.
    return provideGetCheckoutSummaryUseCase(module, (CheckoutRepository) repositoryProvider.get());
  }

  public static CheckoutUseCaseModule_ProvideGetCheckoutSummaryUseCaseFactory create(
      CheckoutUseCaseModule module, Provider repositoryProvider) {
    return new CheckoutUseCaseModule_ProvideGetCheckoutSummaryUseCaseFactory(module, repositoryProvider);
  }

  public static GetCheckoutSummaryUseCase provideGetCheckoutSummaryUseCase(
      CheckoutUseCaseModule instance, CheckoutRepository repository) {
    return (GetCheckoutSummaryUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetCheckoutSummaryUseCase(repository));
  }
}
