/*
 * Bundles cart creation, cart lookup by id and product-category storage use cases into one
 * dependency.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.cart

class CartUseCases(
    val createShoppingCart: CreateShoppingCartUseCase,
    val storeProductCategory: StoreProductCategoryUseCase,
    val getStoredProductCategory: GetStoredProductCategoryUseCase,
    val getShoppingCartById: GetShoppingCartByIdUseCase,
)
