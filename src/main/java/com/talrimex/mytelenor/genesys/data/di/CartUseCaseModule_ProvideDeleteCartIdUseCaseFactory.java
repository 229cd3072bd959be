/*
 * Produces DeleteCartIdUseCase from a CartLocalRepository through
 * CartUseCaseModule.provideDeleteCartIdUseCase. It depends on the local cart repository, while the
 * cart-deleting factory depends on the remote-backed ShoppingCartRepository. Each get resolves the
 * repository afresh, and the module's output is null-checked before it is returned.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.cart.CartLocalRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.DeleteCartIdUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CartUseCaseModule_ProvideDeleteCartIdUseCaseFactory implements Provider<DeleteCartIdUseCase> {
  private final CartUseCaseModule module;

  private final Provider<CartLocalRepository> repositoryProvider;

  public CartUseCaseModule_ProvideDeleteCartIdUseCaseFactory(CartUseCaseModule module,
      Provider<CartLocalRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteCartIdUseCase get() {
    return provideDeleteCartIdUseCase(module, repositoryProvider.get());
  }

  public static CartUseCaseModule_ProvideDeleteCartIdUseCaseFactory create(CartUseCaseModule module,
      Provider<CartLocalRepository> repositoryProvider) {
    return new CartUseCaseModule_ProvideDeleteCartIdUseCaseFactory(module, repositoryProvider);
  }

  public static DeleteCartIdUseCase provideDeleteCartIdUseCase(CartUseCaseModule instance,
      CartLocalRepository repository) {
    // A null result from the module is rejected here, which protects the CartIdUseCases bundle
    // that takes this use case as an input.
    return (DeleteCartIdUseCase) Preconditions.checkNotNullFromProvides(instance.provideDeleteCartIdUseCase(repository));
  }
}
