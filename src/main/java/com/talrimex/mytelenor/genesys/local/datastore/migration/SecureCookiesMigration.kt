/*
 * Moves four cookie and auth-code strings out of a private SharedPreferences file into a
 * Preferences DataStore, encrypting each value on the way. DataStore calls shouldMigrate first,
 * then migrate to build the new data, and calls cleanUp only after that data is stored.
 * migratedKeys carries the copied keys from migrate to cleanUp. The constructor's encryptor can be
 * replaced, while the default one delegates to EncryptionUtil.
 */
package com.talrimex.mytelenor.genesys.local.datastore.migration

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.talrimex.mytelenor.genesys.local.datastore.security.Encryptor
import com.talrimex.mytelenor.genesys.local.datastore.utils.EncryptionUtil

/**
 * Migration for secure cookies from SharedPreferences to encrypted Preferences DataStore
 */
class SecureCookiesMigration(
    private val context: Context,
    private val encryptor: Encryptor = object : Encryptor {
        override suspend fun encrypt(plainText: String): String? {
            return EncryptionUtil.encrypt(plainText)
        }
    }
) : DataMigration<Preferences> {

    // Holds the old SharedPreferences keys copied in the latest migrate call; cleanUp removes only
    // these, so a value that was not copied stays in SharedPreferences.
    private val migratedKeys = mutableSetOf<String>()

    companion object {
        private const val SHARED_PREFS_NAME = "com.talrimex.mytelenor.genesys_preferences"

        private const val KEY_SSO_COOKIES = "ssoCookies"
        private const val KEY_OAUTH_COOKIES = "oauthCookies"
        private const val KEY_OAUTH_COOKIES_2 = "oauthCookies2"
        private const val KEY_OAUTH_CODE = "authCode"
        private val SSO_COOKIES_KEY = stringPreferencesKey("ssoCookies_key")
        private val OAUTH_COOKIES_KEY = stringPreferencesKey("oauthCookies_key")
        private val TEMP_OAUTH_COOKIES_KEY = stringPreferencesKey("temp_oauthCookies_key")
        private val OAUTH_CODE_KEY = stringPreferencesKey("oauth_code_key")

        /**
         * Maps each old SharedPreferences key to its DataStore key. shouldMigrate, migrate and
         * cleanUp all iterate this map, so a key added here is checked, copied and, once copied,
         * removed.
         */
        private val MIGRATION_MAP = mapOf(
            KEY_SSO_COOKIES to SSO_COOKIES_KEY,
            KEY_OAUTH_COOKIES to OAUTH_COOKIES_KEY,
            KEY_OAUTH_COOKIES_2 to TEMP_OAUTH_COOKIES_KEY,
            KEY_OAUTH_CODE to OAUTH_CODE_KEY,
        )
    }

    override suspend fun shouldMigrate(currentData: Preferences): Boolean {
        val sharedPreferences =
            context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
        // Returns true if any old key exists, whatever its value, so a key left behind after a
        // null encryption keeps this true on later runs.
        return MIGRATION_MAP.keys.any { sharedPreferences.contains(it) }
    }

    override suspend fun migrate(currentData: Preferences): Preferences {
        val sharedPreferences =
            context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)

        val mutablePreferences = currentData.toMutablePreferences()
        // Reset so that a retried migrate does not leave keys from an earlier attempt for cleanUp
        // to delete.
        migratedKeys.clear()

        MIGRATION_MAP.forEach { (oldKey, newKey) ->
            val value = sharedPreferences.getString(oldKey, null)
            value?.let {
                val encryptedValue = encryptor.encrypt(it)
                // A null encryption result skips the entry, and cleanUp keeps the old key.
                encryptedValue?.let { data ->
                    mutablePreferences[newKey] = data
                    // For example, with ssoCookies and authCode stored and both encrypted, this
                    // set ends as {ssoCookies, authCode}, and cleanUp deletes exactly those two.
                    migratedKeys.add(oldKey)
                }
            }
        }

        return mutablePreferences
    }

    override suspend fun cleanUp() {
        val sharedPreferences =
            context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        migratedKeys.forEach { key ->
            editor.remove(key)
        }

        // apply writes asynchronously and reports no failure, so the removal is not confirmed on
        // disk when cleanUp returns.
        editor.apply()
    }
}
