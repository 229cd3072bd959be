/*
 * Clears the locally stored cart id through the local cart repository, and any failure propagates
 * to the caller.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.cart

import com.talrimex.mytelenor.genesys.domain.repository.cart.CartLocalRepository

class DeleteCartIdUseCase(
    private val cartRepository: CartLocalRepository,
) {
    suspend operator fun invoke(): Unit = cartRepository.deleteCartId()
}
