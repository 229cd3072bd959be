/*
 * Bundles four local-id use cases so they can be passed around as one dependency.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.cart

class CartIdUseCases(
    val storeCartId: StoreCartIdUseCase,
    val getStoredCartId: GetStoredCartIdUseCase,
    val deleteCartId: DeleteCartIdUseCase,
    val storeMadId: StoreMadIdUseCase,
)
