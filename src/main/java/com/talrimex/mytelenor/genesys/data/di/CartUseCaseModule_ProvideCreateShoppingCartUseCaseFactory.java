/*
 * Produces CreateShoppingCartUseCase by resolving a ShoppingCartRepository and passing it to
 * CartUseCaseModule.provideCreateShoppingCartUseCase. get asks the repository provider on each
 * call and delegates to the static method, which invokes the module and null-checks its result.
 * This use case is one of the inputs that the CartUseCases bundle factory resolves.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.cart.ShoppingCartRepository;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.CreateShoppingCartUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CartUseCaseModule_ProvideCreateShoppingCartUseCaseFactory implements Provider<CreateShoppingCartUseCase> {
  private final CartUseCaseModule module;

  private final Provider<ShoppingCartRepository> repositoryProvider;

  public CartUseCaseModule_ProvideCreateShoppingCartUseCaseFactory(CartUseCaseModule module,
      Provider<ShoppingCartRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateShoppingCartUseCase get() {
    return provideCreateShoppingCartUseCase(module, repositoryProvider.get());
  }

  public static CartUseCaseModule_ProvideCreateShoppingCartUseCaseFactory create(
      CartUseCaseModule module, Provider<ShoppingCartRepository> repositoryProvider) {
    return new CartUseCaseModule_ProvideCreateShoppingCartUseCaseFactory(module, repositoryProvider);
  }

  public static CreateShoppingCartUseCase provideCreateShoppingCartUseCase(
      CartUseCaseModule instance, ShoppingCartRepository repository) {
    // Preconditions throws when the module yields null, so the cart bundle never receives a null
    // create-cart use case.
    return (CreateShoppingCartUseCase) Preconditions.checkNotNullFromProvides(instance.provideCreateShoppingCartUseCase(repository));
  }
}
