/*
 * Reads the locally stored cart id, returning null when the local repository returns none.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.cart

import com.talrimex.mytelenor.genesys.domain.repository.cart.CartLocalRepository

class GetStoredCartIdUseCase(
    private val cartLocalRepository: CartLocalRepository,
) {
    suspend operator fun invoke(): String? = cartLocalRepository.getCartId()
}
