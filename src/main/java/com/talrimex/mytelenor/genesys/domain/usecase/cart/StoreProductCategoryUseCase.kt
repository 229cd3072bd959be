package com.talrimex.mytelenor.genesys.domain.usecase.cart

import com.talrimex.mytelenor.genesys.domain.repository.cart.CartLocalRepository

class StoreProductCategoryUseCase(
    private val cartLocalRepository: CartLocalRepository,
) {
    /**
     * Stores the selected category locally; a storage error is thrown to the caller.
     */
    suspend operator fun invoke(category: String): Unit = cartLocalRepository.setProductCategory(category)
}
