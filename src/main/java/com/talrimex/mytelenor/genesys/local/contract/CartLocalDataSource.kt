/*
 * Declares local storage for the cart session: a cart ID, a product category and a MAD ID, each
 * with set, read and delete. The cart ID and the category can also be observed as flows.
 */
package com.talrimex.mytelenor.genesys.local.contract

import kotlinx.coroutines.flow.Flow

interface CartLocalDataSource {
    suspend fun setCartId(cartId: String)
    fun observeCartId(): Flow<String?>
    suspend fun getCartId(): String?
    suspend fun deleteCartId()

    suspend fun setProductCategory(category: String)
    fun observeProductCategory(): Flow<String?>
    suspend fun getProductCategory(): String?
    suspend fun deleteProductCategory()

    suspend fun setMadId(madId: String)
    suspend fun getMadId(): String?
    suspend fun deleteMadId()

    /**
     * Deletes the three values in sequence; if one deletion throws, the later ones do not run.
     */
    suspend fun clearCartData() {
        deleteCartId()
        deleteProductCategory()
        deleteMadId()
    }
}
