/*
 * Creates StoreProductCategoryUseCase instances for injection by delegating to CartUseCaseModule
 * with a CartLocalRepository from the held provider. get() resolves the repository anew on every
 * call and passes the module and repository to the static provide method. Both fields are final
 * and set once, so one factory always uses the same module and provider.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.cart.CartLocalRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.StoreProductCategoryUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CartUseCaseModule_ProvideStoreProductCategoryUseCaseFactory implements Provider {
  private final CartUseCaseModule module;

  private final Provider repositoryProvider;

  public CartUseCaseModule_ProvideStoreProductCategoryUseCaseFactory(CartUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreProductCategoryUseCase get() {
    // This class null-checks only the module's result, not the repository the provider returns.
    return provideStoreProductCategoryUseCase(module, (CartLocalRepository) repositoryProvider.get());
  }

  public static CartUseCaseModule_ProvideStoreProductCategoryUseCaseFactory create(
      CartUseCaseModule module, Provider repositoryProvider) {
    return new CartUseCaseModule_ProvideStoreProductCategoryUseCaseFactory(module, repositoryProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before the cast to the declared use-case type.
   */
  public static StoreProductCategoryUseCase provideStoreProductCategoryUseCase(
      CartUseCaseModule instance, CartLocalRepository repository) {
    return (StoreProductCategoryUseCase) Preconditions.checkNotNullFromProvides(instance.provideStoreProductCategoryUseCase(repository));
  }
}
