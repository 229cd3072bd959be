/*
 * Produces DeleteCartUseCase by giving a ShoppingCartRepository to
 * CartUseCaseModule.provideDeleteCartUseCase. Unlike DeleteCartIdUseCase, this uses the
 * shopping-cart repository rather than the local cart repository. get resolves the repository on
 * every call and returns the module's result after a null check.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.cart.ShoppingCartRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.DeleteCartUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CartUseCaseModule_ProvideDeleteCartUseCaseFactory implements Provider<DeleteCartUseCase> {
  private final CartUseCaseModule module;

  private final Provider<ShoppingCartRepository> repositoryProvider;

  public CartUseCaseModule_ProvideDeleteCartUseCaseFactory(CartUseCaseModule module,
      Provider<ShoppingCartRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteCartUseCase get() {
    return provideDeleteCartUseCase(module, repositoryProvider.get());
  }

  public static CartUseCaseModule_ProvideDeleteCartUseCaseFactory create(CartUseCaseModule module,
      Provider<ShoppingCartRepository> repositoryProvider) {
    return new CartUseCaseModule_ProvideDeleteCartUseCaseFactory(module, repositoryProvider);
  }

  public static DeleteCartUseCase provideDeleteCartUseCase(CartUseCaseModule instance,
      ShoppingCartRepository repository) {
    // The module method's return value is checked with checkNotNullFromProvides, which throws
    // rather than letting a null DeleteCartUseCase be injected.
    return (DeleteCartUseCase) Preconditions.checkNotNullFromProvides(instance.provideDeleteCartUseCase(repository));
  }
}
