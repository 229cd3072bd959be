/*
 * Supplies StoreCartIdUseCase objects by calling CartUseCaseModule with a CartLocalRepository
 * obtained from the held provider. The constructor and create() only store their arguments. No
 * provider is touched until get(), which resolves the repository and delegates to the static
 * provide method.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.cart.CartLocalRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.StoreCartIdUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CartUseCaseModule_ProvideStoreCartIdUseCaseFactory implements Provider {
  private final CartUseCaseModule module;

  private final Provider repositoryProvider;

  public CartUseCaseModule_ProvideStoreCartIdUseCaseFactory(CartUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreCartIdUseCase get() {
    // Resolving here instead of in the constructor means a provider error surfaces at the first
    // get(), not when the factory is built.
    return provideStoreCartIdUseCase(module, (CartLocalRepository) repositoryProvider.get());
  }

  public static CartUseCaseModule_ProvideStoreCartIdUseCaseFactory create(CartUseCaseModule module,
      Provider repositoryProvider) {
    return new CartUseCaseModule_ProvideStoreCartIdUseCaseFactory(module, repositoryProvider);
  }

  public static StoreCartIdUseCase provideStoreCartIdUseCase(CartUseCaseModule instance,
      CartLocalRepository repository) {
    return (StoreCartIdUseCase) Preconditions.checkNotNullFromProvides(instance.provideStoreCartIdUseCase(repository));
  }
}
