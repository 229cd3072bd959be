/*
 * Runs the cart id use cases end to end over a real Preferences DataStore file in a temporary
 * folder. A cart id and a MAD id are stored, then read back through the use cases, the
 * repository's observe flow and getMadId. The cart id is then deleted, and the MAD id must stay
 * readable. PlainDataStore adapts the DataStore to the encrypted store interface, wrapping each
 * read in Result.success.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.cart

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.talrimex.mytelenor.genesys.data.cart.CartLocalRepositoryImpl
import com.talrimex.mytelenor.genesys.local.datastore.EncryptedYettelDataStore
import com.talrimex.mytelenor.genesys.local.datastore.datasource.cart.CartLocalDataSourceImpl
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The cart id the address search stores and the product offer and checkout screens read back:
 * the cart use cases through CartLocalRepositoryImpl and CartLocalDataSourceImpl into a Preferences
 * DataStore file. Only the encryption layer is left out (the platform keystore is not there on the
 * test host), so the store below keeps the values as they are.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CartIdUseCasesTest {

    /**
     * TemporaryFolder gives each test a fresh directory and removes it afterwards, so no
     * preferences file survives between runs.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun storedCartIdIsReadBackUntilDeleted() = runBlocking {
        // SupervisorJob keeps one failed child from cancelling the DataStore's scope; the scope is
        // cancelled at the end so the store's coroutines stop.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val store = PlainDataStore(
            PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "cart.preferences_pb") }
        )
        val repository = CartLocalRepositoryImpl(CartLocalDataSourceImpl(store))
        val cartIds = CartIdUseCases(
            StoreCartIdUseCase(repository),
            GetStoredCartIdUseCase(repository),
            DeleteCartIdUseCase(repository),
            StoreMadIdUseCase(repository),
        )

        // Before any write the key is absent, so the read gives null.
        assertNull(cartIds.getStoredCartId())
        assertTrue(cartIds.storeCartId("cart-42").isSuccess)
        assertTrue(cartIds.storeMadId("mad-7").isSuccess)
        assertEquals("cart-42", cartIds.getStoredCartId())
        assertEquals("cart-42", repository.observeCartId().first())
        assertEquals("mad-7", repository.getMadId())

        // Only the cart id goes; the assertions after it expect the MAD id to stay readable.
        cartIds.deleteCartId()
        assertNull(cartIds.getStoredCartId())
        assertEquals("mad-7", repository.getMadId())
        scope.cancel()
    }

    private class PlainDataStore(
        private val dataStore: androidx.datastore.core.DataStore<Preferences>,
    ) : EncryptedYettelDataStore {
        /**
         * Reads the current snapshot with first() and returns null inside the success when the key
         * is absent.
         */
        override suspend fun getString(key: Preferences.Key<String>): Result<String?> =
            Result.success(dataStore.data.first()[key])

        override suspend fun setString(key: Preferences.Key<String>, value: String): Result<Unit> {
            dataStore.edit { it[key] = value }
            return Result.success(Unit)
        }

        override suspend fun deleteString(key: Preferences.Key<String>) {
            dataStore.edit { it.remove(key) }
        }

        override suspend fun deleteStrings(keys: List<Preferences.Key<String>>) {
            // All removals happen inside one edit, so they are written as a single transaction.
            dataStore.edit { prefs -> keys.forEach { prefs.remove(it) } }
        }

        override fun observeString(key: Preferences.Key<String>) =
            dataStore.data.map { Result.success(it[key]) }
    }
}
