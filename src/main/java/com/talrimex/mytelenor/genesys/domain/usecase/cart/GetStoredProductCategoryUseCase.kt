/*
 * Reads the locally stored product category, returning null when the local repository returns
 * none, and does not wrap errors.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.cart

import com.talrimex.mytelenor.genesys.domain.repository.cart.CartLocalRepository

class GetStoredProductCategoryUseCase(
    private val cartLocalRepository: CartLocalRepository,
) {
    suspend operator fun invoke(): String? = cartLocalRepository.getProductCategory()
}
