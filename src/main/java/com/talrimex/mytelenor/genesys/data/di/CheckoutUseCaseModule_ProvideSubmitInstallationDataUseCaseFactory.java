/*
 * Provides SubmitInstallationDataUseCase by leaving construction to CheckoutUseCaseModule, given a
 * CheckoutRepository obtained from a provider. get resolves the repository, and the static helper
 * calls the module and checks the result for null.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.SubmitInstallationDataUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckoutUseCaseModule_ProvideSubmitInstallationDataUseCaseFactory implements Provider<SubmitInstallationDataUseCase> {
  private final CheckoutUseCaseModule module;

  /**
   * Not resolved at construction, so a repository that cannot be built only fails once get is
   * called.
   */
  private final Provider<CheckoutRepository> repositoryProvider;

  public CheckoutUseCaseModule_ProvideSubmitInstallationDataUseCaseFactory(CheckoutUseCaseModule module,
      Provider<CheckoutRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitInstallationDataUseCase get() {
    return provideSubmitInstallationDataUseCase(module, repositoryProvider.get());
  }

  public static CheckoutUseCaseModule_ProvideSubmitInstallationDataUseCaseFactory create(
      CheckoutUseCaseModule module, Provider<CheckoutRepository> repositoryProvider) {
    return new CheckoutUseCaseModule_ProvideSubmitInstallationDataUseCaseFactory(module, repositoryProvider);
  }

  public static SubmitInstallationDataUseCase provideSubmitInstallationDataUseCase(
      CheckoutUseCaseModule instance, CheckoutRepository repository) {
    // A null use case from the module is rejected with NullPointerException before it reaches the
    // caller.
    return (SubmitInstallationDataUseCase) Preconditions.checkNotNull(instance.provideSubmitInstallationDataUseCase(repository));
  }
}
