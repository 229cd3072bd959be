/*
 * Supplies a GetStoredCartIdUseCase by pairing CartUseCaseModule with a CartLocalRepository taken
 * from a provider. get() resolves the repository on each call and passes it to the static provide
 * method; create() only wraps the constructor.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.cart.CartLocalRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.GetStoredCartIdUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CartUseCaseModule_ProvideGetStoredCartIdUseCaseFactory implements Provider {
  private final CartUseCaseModule module;

  private final Provider repositoryProvider;

  public CartUseCaseModule_ProvideGetStoredCartIdUseCaseFactory(CartUseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStoredCartIdUseCase get() {
    return provideGetStoredCartIdUseCase(module, (CartLocalRepository) repositoryProvider.get());
  }

  public static CartUseCaseModule_ProvideGetStoredCartIdUseCaseFactory create(CartUseCaseModule module,
      Provider repositoryProvider) {
    return new CartUseCaseModule_ProvideGetStoredCartIdUseCaseFactory(module, repositoryProvider);
  }

  public static GetStoredCartIdUseCase provideGetStoredCartIdUseCase(CartUseCaseModule instance,
      CartLocalRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive a null use case.
    return (GetStoredCartIdUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetStoredCartIdUseCase(repository));
  }
}
