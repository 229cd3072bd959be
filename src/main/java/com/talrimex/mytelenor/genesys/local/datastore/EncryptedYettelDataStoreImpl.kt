/*
 * Stores string preferences encrypted in a Preferences DataStore and returns them decrypted.
 * Writes pass through EncryptionUtil.encrypt before one edit transaction. Reads take either the
 * current snapshot or a stream of snapshots and decrypt the value under the key. A missing key
 * yields success with null, and deletes remove raw entries without decrypting.
 */
package com.talrimex.mytelenor.genesys.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.talrimex.mytelenor.genesys.local.datastore.migration.SecureCookiesMigration
import com.talrimex.mytelenor.genesys.local.datastore.utils.EncryptionUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class EncryptedYettelDataStoreImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : EncryptedYettelDataStore {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = DATA_STORE_FILE_NAME,
        produceMigrations = { context ->
            listOf(SecureCookiesMigration(context))
        }
    )

    override suspend fun deleteString(key: Preferences.Key<String>) {
        context.dataStore.edit { preferences ->
            preferences.remove(key)
        }
    }

    /**
     * All keys are removed inside one edit, so they commit together; absent keys are skipped
     * without error.
     */
    override suspend fun deleteStrings(keys: List<Preferences.Key<String>>) {
        context.dataStore.edit { preferences ->
            keys.forEach(preferences::remove)
        }
    }

    /**
     * Reads only the first snapshot; exceptions other than the three caught types still reach the
     * caller.
     */
    override suspend fun getString(key: Preferences.Key<String>): Result<String?> {
        return try {
            Result.success(
                context.dataStore.data.first()[key]?.let {
                    EncryptionUtil.decrypt(it)
                }
            )
        } catch (e: IOException) {
            Result.failure(e)
        } catch (e: IllegalStateException) {
            Result.failure(e)
        } catch (e: SecurityException) {
            Result.failure(e)
        }
    }


    /**
     * Every snapshot is decrypted again, so a change to another key re-emits the same value.
     * Errors from reading the file reach the trailing catch, which emits one failure, and then the
     * flow completes.
     */
    override fun observeString(key: Preferences.Key<String>): Flow<Result<String?>> =
        context.dataStore.data
            .map { preferences ->
                try {
                    val encryptedPreference = preferences[key]
                    Result.success(
                        encryptedPreference?.let {
                            EncryptionUtil.decrypt(it)
                        }
                    )
                } catch (e: IOException) {
                    Result.failure(e)
                } catch (e: IllegalStateException) {
                    Result.failure(e)
                } catch (e: SecurityException) {
                    Result.failure(e)
                }
            }
            .catch { throwable ->
                emit(Result.failure(throwable))
            }

    override suspend fun setString(key: Preferences.Key<String>, value: String): Result<Unit> {
        // A null from encrypt returns before any write, leaving the stored value unchanged.
        val encryptValue = EncryptionUtil.encrypt(value) ?: return Result.failure(
            Exception("Failed to encrypt $key")
        )
        context.dataStore.edit { preferences ->
            preferences[key] = encryptValue
        }
        // Success is reported only after edit has committed; an exception thrown by edit is not
        // wrapped in Result.
        return Result.success(Unit)
    }

    companion object {
        private const val DATA_STORE_FILE_NAME = "encryptedYettelDataStore"
    }
}
