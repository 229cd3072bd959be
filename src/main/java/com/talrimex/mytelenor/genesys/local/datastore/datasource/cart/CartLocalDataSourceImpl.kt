/*
 * Stores the cart id, product category and MAD id as strings in the encrypted data store, each
 * under its own key. Reads and observed values turn a failed lookup into null, writes rethrow the
 * failure, and deletes pass the store's result back unchanged.
 */
package com.talrimex.mytelenor.genesys.local.datastore.datasource.cart

import androidx.datastore.preferences.core.stringPreferencesKey

import com.talrimex.mytelenor.genesys.local.contract.CartLocalDataSource
import com.talrimex.mytelenor.genesys.local.datastore.EncryptedYettelDataStore

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CartLocalDataSourceImpl @Inject constructor(private val dataStore: EncryptedYettelDataStore) : CartLocalDataSource {

    /**
     * These key names are what is persisted, so renaming one leaves values saved under the old
     * name unreachable.
     */
    companion object {
        private val CART_ID_KEY = stringPreferencesKey("cart_id_key")
        private val PRODUCT_CATEGORY_KEY = stringPreferencesKey("product_category_key")
        private val MAD_ID_KEY = stringPreferencesKey("mad_id_key")
    }

    /**
     * A missing or unreadable category comes back as null rather than as an exception.
     */
    override suspend fun getProductCategory() = dataStore.getString(PRODUCT_CATEGORY_KEY).getOrNull()

    override suspend fun setProductCategory(category: String) {
        // getOrThrow makes a failed write reach the caller as an exception instead of being
        // dropped.
        dataStore.setString(PRODUCT_CATEGORY_KEY, category).getOrThrow()
    }

    /**
     * The store's delete result is returned as is, so callers must check it themselves.
     */
    override suspend fun deleteProductCategory() = dataStore.deleteString(PRODUCT_CATEGORY_KEY)

    override suspend fun getCartId() = dataStore.getString(CART_ID_KEY).getOrNull()

    override suspend fun setCartId(cartId: String) {
        dataStore.setString(CART_ID_KEY, cartId).getOrThrow()
    }

    override suspend fun deleteCartId() = dataStore.deleteString(CART_ID_KEY)

    override fun observeProductCategory(): Flow<String?> =
        dataStore.observeString(PRODUCT_CATEGORY_KEY).map { it.getOrNull() }

    override fun observeCartId() = dataStore.observeString(CART_ID_KEY).map { it.getOrNull() }

    override suspend fun getMadId() = dataStore.getString(MAD_ID_KEY).getOrNull()

    override suspend fun setMadId(madId: String) {
        dataStore.setString(MAD_ID_KEY, madId).getOrThrow()
    }

    override suspend fun deleteMadId() = dataStore.deleteString(MAD_ID_KEY)
}
