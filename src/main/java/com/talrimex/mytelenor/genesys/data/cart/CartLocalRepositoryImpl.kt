/*
 * Passes each cart-related local storage call for the cart id, MAD id and product category
 * straight to CartLocalDataSource, with no mapping or checks of its own. The observe methods
 * return the data source's Flow unchanged, so what is emitted, and when null appears, is decided
 * entirely by the data source.
 */
package com.talrimex.mytelenor.genesys.data.cart

import com.talrimex.mytelenor.genesys.domain.repository.cart.CartLocalRepository
import com.talrimex.mytelenor.genesys.local.contract.CartLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CartLocalRepositoryImpl @Inject constructor(
    private val cartLocalDataSource: CartLocalDataSource,
) : CartLocalRepository {

    override suspend fun setCartId(cartId: String) = cartLocalDataSource.setCartId(cartId)

    override fun observeCartId(): Flow<String?> = cartLocalDataSource.observeCartId()

    override suspend fun getCartId(): String? = cartLocalDataSource.getCartId()

    /**
     * How much clearCartData removes, compared with the separate deleteCartId, deleteMadId and
     * deleteProductCategory calls, is decided by the data source, not here.
     */
    override suspend fun clearCartData() = cartLocalDataSource.clearCartData()

    override suspend fun setMadId(madId: String) = cartLocalDataSource.setMadId(madId)

    override suspend fun getMadId(): String? = cartLocalDataSource.getMadId()

    override suspend fun deleteMadId() = cartLocalDataSource.deleteMadId()

    override suspend fun setProductCategory(category: String) =
        cartLocalDataSource.setProductCategory(category)

    override fun observeProductCategory(): Flow<String?> =
        cartLocalDataSource.observeProductCategory()

    override suspend fun getProductCategory(): String? = cartLocalDataSource.getProductCategory()

    override suspend fun deleteProductCategory() = cartLocalDataSource.deleteProductCategory()

    override suspend fun deleteCartId() = cartLocalDataSource.deleteCartId()
}
