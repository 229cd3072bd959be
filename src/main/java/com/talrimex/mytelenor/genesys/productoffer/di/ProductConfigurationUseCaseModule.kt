/*
 * Tells Hilt how to build the product-offer use cases for the app-wide singleton component. The
 * first provider assembles the init use case from six injected use cases. Dagger then passes that
 * result into the second provider, which bundles it with two of those same dependencies.
 */
package com.talrimex.mytelenor.genesys.productoffer.di

import com.talrimex.mytelenor.genesys.domain.usecase.cart.GetShoppingCartByIdUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.cart.PatchCartAndFetchUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.product.CalculateMainOffersUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.product.CalculateSubOffersUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.product.GetChildProtectionOfferUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.product.GetTvBoxOfferUseCase
import com.talrimex.mytelenor.genesys.productoffer.domain.usecase.ProductConfigurationInitUseCase
import com.talrimex.mytelenor.genesys.productoffer.domain.usecase.ProductOfferUseCases
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, but neither provider has a scope annotation, so Dagger calls
 * them again for every injection request instead of caching one instance.
 */
@Module
@InstallIn(SingletonComponent::class)
class ProductConfigurationUseCaseModule
{
    // Only forwards its arguments by name. Dagger must be able to supply each parameter type from
    // the graph, or the build fails at compile time.
    @Provides
    fun provideProductConfigurationInitUseCase(
        calculateMainOffersUseCase: CalculateMainOffersUseCase,
        calculateSubOffersUseCase: CalculateSubOffersUseCase,
        patchCartAndFetchUseCase: PatchCartAndFetchUseCase,
        getShoppingCartByIdUseCase: GetShoppingCartByIdUseCase,
        getTvBoxOfferUseCase: GetTvBoxOfferUseCase,
        getChildProtectionOfferUseCase: GetChildProtectionOfferUseCase
    ): ProductConfigurationInitUseCase = ProductConfigurationInitUseCase(
        calculateMainOffersUseCase = calculateMainOffersUseCase,
        calculateSubOffersUseCase = calculateSubOffersUseCase,
        patchCartAndFetchUseCase = patchCartAndFetchUseCase,
        getShoppingCartByIdUseCase = getShoppingCartByIdUseCase,
        getTvBoxOfferUseCase = getTvBoxOfferUseCase,
        getChildProtectionOfferUseCase = getChildProtectionOfferUseCase,
    )

    // Takes its first argument from the provider above, so changing that provider's return type
    // breaks this binding.
    @Provides
    fun provideProductOfferUseCases(
        productConfigurationInitUseCase: ProductConfigurationInitUseCase,
        patchCartAndFetchUseCase: PatchCartAndFetchUseCase,
        getTvBoxOfferUseCase: GetTvBoxOfferUseCase
    ): ProductOfferUseCases = ProductOfferUseCases(
        productConfigurationInit = productConfigurationInitUseCase,
        patchCartAndFetch = patchCartAndFetchUseCase,
        getTvBoxOffer = getTvBoxOfferUseCase
    )
}
