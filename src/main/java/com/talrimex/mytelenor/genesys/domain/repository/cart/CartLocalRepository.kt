/*
 * Declares suspending get, set and delete calls for a stored cart id, product category and mad id.
 * The cart id and category can also be observed as Flows.
 */
package com.talrimex.mytelenor.genesys.domain.repository.cart

import kotlinx.coroutines.flow.Flow

interface CartLocalRepository {
    suspend fun setCartId(cartId: String)
    suspend fun setProductCategory(category: String)
    suspend fun setMadId(madId: String)
    suspend fun getCartId(): String?
    suspend fun getProductCategory(): String?
    suspend fun getMadId(): String?
    suspend fun deleteCartId()
    suspend fun deleteProductCategory()
    suspend fun deleteMadId()

    /**
     * Deletes the three values in turn, so if one delete throws, the later ones are skipped.
     */
    suspend fun clearCartData() {
        deleteCartId()
        deleteProductCategory()
        deleteMadId()
    }

    fun observeCartId(): Flow<String?>
    fun observeProductCategory(): Flow<String?>
}
