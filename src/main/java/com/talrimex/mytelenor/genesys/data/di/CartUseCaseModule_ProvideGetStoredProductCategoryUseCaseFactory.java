/*
 * Creates GetStoredProductCategoryUseCase instances through CartUseCaseModule, using a
 * CartLocalRepository that the held provider yields on demand. Control runs from get() to
 * repositoryProvider.get(), then to the static provide method, the module method and the null
 * check. The static method can also be called directly with an existing module and repository.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.cart.CartLocalRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.GetStoredProductCategoryUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CartUseCaseModule_ProvideGetStoredProductCategoryUseCaseFactory implements Provider {
  private final CartUseCaseModule module;

  private final Provider repositoryProvider;

  public CartUseCaseModule_ProvideGetStoredProductCategoryUseCaseFactory(CartUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStoredProductCategoryUseCase get() {
    // The repository is fetched on each call rather than stored at construction, so the provider
    // decides whether repeated calls share one repository.
    return provideGetStoredProductCategoryUseCase(module, (CartLocalRepository) repositoryProvider.get());
  }

  public static CartUseCaseModule_ProvideGetStoredProductCategoryUseCaseFactory create(CartUseCaseModule module,
      Provider repositoryProvider) {
    return new CartUseCaseModule_ProvideGetStoredProductCategoryUseCaseFactory(module, repositoryProvider);
  }

  public static GetStoredProductCategoryUseCase provideGetStoredProductCategoryUseCase(
      CartUseCaseModule instance, CartLocalRepository repository) {
    return (GetStoredProductCategoryUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetStoredProductCategoryUseCase(repository));
  }
}
