/*
 * Groups three use cases into one object so a consumer can inject them together.
 */
package com.talrimex.mytelenor.genesys.productoffer.domain.usecase

import com.talrimex.mytelenor.genesys.domain.usecase.cart.PatchCartAndFetchUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.product.GetTvBoxOfferUseCase

/**
 * Holds read-only references and is built by ProductConfigurationUseCaseModule.
 */
class ProductOfferUseCases(
    val productConfigurationInit: ProductConfigurationInitUseCase,
    val patchCartAndFetch: PatchCartAndFetchUseCase,
    val getTvBoxOffer: GetTvBoxOfferUseCase,
)
