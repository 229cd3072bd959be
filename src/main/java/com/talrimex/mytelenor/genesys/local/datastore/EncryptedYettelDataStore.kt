package com.talrimex.mytelenor.genesys.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * An [EncryptedYettelDataStore] implementation allows reading and writing String values for the corresponding [key] in an encrypted [Preferences]
 * file.
 *
 * Only String values are allowed for keys and it doesn't provide batch insert method.
 */
interface EncryptedYettelDataStore {

    suspend fun getString(key: Preferences.Key<String>): Result<String?>

    suspend fun setString(key: Preferences.Key<String>, value: String): Result<Unit>

    /**
     * Unlike the getters and setString, the delete methods return no Result, so callers receive no
     * failure value from them.
     */
    suspend fun deleteString(key: Preferences.Key<String>)

    suspend fun deleteStrings(keys: List<Preferences.Key<String>>)

    /**
     * Each emission is a Result, so a failed read can reach collectors as a value.
     */
    fun observeString(key: Preferences.Key<String>): Flow<Result<String?>>
}
