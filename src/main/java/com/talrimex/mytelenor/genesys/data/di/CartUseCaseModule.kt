/*
 * Creates each cart use case as a singleton from one of two repositories. The shopping cart
 * repository backs cart operations, and the local cart repository backs stored identifiers and
 * categories. Composite use cases take other use cases instead of a repository, and two container
 * classes group related use cases for injection. Every provider is scoped, so each type is built
 * once and the same instance appears wherever it is injected, whether alone or inside a container.
 */
package com.talrimex.mytelenor.genesys.data.di

import com.talrimex.mytelenor.genesys.domain.repository.cart.CartLocalRepository
import com.talrimex.mytelenor.genesys.domain.repository.cart.ShoppingCartRepository
import com.talrimex.mytelenor.genesys.domain.usecase.cart.CartIdUseCases
import com.talrimex.mytelenor.genesys.domain.usecase.cart.CartUseCases
import com.talrimex.mytelenor.genesys.domain.usecase.cart.CreateShoppingCartUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.cart.DeleteCartIdUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.cart.DeleteCartUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.cart.GetShoppingCartByIdUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.cart.GetStoredCartIdUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.cart.GetStoredProductCategoryUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.cart.PatchCartAndFetchUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.cart.PatchCartItemsUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.cart.StoreCartIdUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.cart.StoreMadIdUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.cart.StoreProductCategoryUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CartUseCaseModule {

    // --- Shopping cart repository use cases ---

    @Provides
    @Singleton
    fun provideCreateShoppingCartUseCase(
        repository: ShoppingCartRepository
    ): CreateShoppingCartUseCase = CreateShoppingCartUseCase(repository)

    /**
     * Hilt keys each provider by its return type, so adding a second provider for any of these
     * types breaks the graph with a duplicate binding.
     */
    @Provides
    @Singleton
    fun provideDeleteCartUseCase(
        repository: ShoppingCartRepository
    ): DeleteCartUseCase = DeleteCartUseCase(repository)

    @Provides
    @Singleton
    fun provideGetShoppingCartByIdUseCase(
        repository: ShoppingCartRepository
    ): GetShoppingCartByIdUseCase = GetShoppingCartByIdUseCase(repository)

    @Provides
    @Singleton
    fun providePatchCartItemsUseCase(
        repository: ShoppingCartRepository
    ): PatchCartItemsUseCase = PatchCartItemsUseCase(repository)

    /**
     * Takes the patch and fetch use cases that are already provided, not the repository, so it
     * reuses those singleton instances. Arguments are positional and must match the constructor:
     * patch first, fetch second.
     */
    @Provides
    @Singleton
    fun providePatchCartAndFetchUseCase(
        patchCartItemsUseCase: PatchCartItemsUseCase,
        getShoppingCartByIdUseCase: GetShoppingCartByIdUseCase
    ): PatchCartAndFetchUseCase = PatchCartAndFetchUseCase(patchCartItemsUseCase, getShoppingCartByIdUseCase)

    // --- Local-backed Use Cases ---

    @Provides
    @Singleton
    fun provideStoreCartIdUseCase(
        repository: CartLocalRepository
    ): StoreCartIdUseCase = StoreCartIdUseCase(repository)

    /**
     * The local-backed providers all share the one CartLocalRepository singleton. An identifier
     * stored through one use case is therefore handled by the same repository instance that the
     * getter and delete use cases call.
     */
    @Provides
    @Singleton
    fun provideGetStoredCartIdUseCase(
        repository: CartLocalRepository
    ): GetStoredCartIdUseCase = GetStoredCartIdUseCase(repository)

    @Provides
    @Singleton
    fun provideDeleteCartIdUseCase(
        repository: CartLocalRepository
    ): DeleteCartIdUseCase = DeleteCartIdUseCase(repository)

    @Provides
    @Singleton
    fun provideStoreMadIdUseCase(
        repository: CartLocalRepository
    ): StoreMadIdUseCase = StoreMadIdUseCase(repository)

    @Provides
    @Singleton
    fun provideStoreProductCategoryUseCase(
        repository: CartLocalRepository
    ): StoreProductCategoryUseCase = StoreProductCategoryUseCase(repository)

    @Provides
    @Singleton
    fun provideGetStoredProductCategoryUseCase(
        repository: CartLocalRepository
    ): GetStoredProductCategoryUseCase = GetStoredProductCategoryUseCase(repository)

    // --- Aggregated Containers ---

    @Provides
    @Singleton
    fun provideCartUseCases(
        createShoppingCart: CreateShoppingCartUseCase,
        storeProductCategory: StoreProductCategoryUseCase,
        getStoredProductCategory: GetStoredProductCategoryUseCase,
        getShoppingCartById: GetShoppingCartByIdUseCase
    ): CartUseCases = CartUseCases(createShoppingCart, storeProductCategory, getStoredProductCategory, getShoppingCartById)

    /**
     * Arguments are passed by position, so the order storeCartId, getStoredCartId, deleteCartId,
     * storeMadId must follow the CartIdUseCases constructor. The same holds for the CartUseCases
     * provider just above.
     */
    @Provides
    @Singleton
    fun provideCartIdUseCases(
        storeCartId: StoreCartIdUseCase,
        getStoredCartId: GetStoredCartIdUseCase,
        deleteCartId: DeleteCartIdUseCase,
        storeMadId: StoreMadIdUseCase
    ): CartIdUseCases = CartIdUseCases(storeCartId, getStoredCartId, deleteCartId, storeMadId)
}
