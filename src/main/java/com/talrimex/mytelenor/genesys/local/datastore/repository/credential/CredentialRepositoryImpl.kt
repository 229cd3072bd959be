/*
 * Stores a fixed set of strings in an encrypted preferences store, each under its own key from the
 * companion object, and several have a separate temp key. Every public method is a one-line
 * pass-through to the injected store, most of them through one of four private helpers. Reads and
 * observers unwrap the store's Result so that any failure becomes null. Writes log some failure
 * types and rethrow the rest. No state is held here beyond the injected store.
 */
package com.talrimex.mytelenor.genesys.local.datastore.repository.credential

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import timber.log.Timber
import com.talrimex.mytelenor.genesys.local.datastore.EncryptedYettelDataStore
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CredentialRepositoryImpl @Inject constructor(
    private val dataStore: EncryptedYettelDataStore
) : CredentialRepository {

    private suspend fun deleteString(key: Preferences.Key<String>) = dataStore.deleteString(key)

    private suspend fun deleteStrings(keys: List<Preferences.Key<String>>) = dataStore.deleteStrings(keys)

    /**
     * The store returns a Result. getOrNull turns both a failed read and an absent key into null,
     * so callers cannot tell the two apart.
     */
    private suspend fun getString(key: Preferences.Key<String>): String? {
        return dataStore.getString(key).getOrNull()
    }

    private fun observeString(key: Preferences.Key<String>): Flow<String?> {
        // Each emitted Result is unwrapped separately, so a failed emission reaches collectors as
        // a null value rather than as an exception.
        return dataStore.observeString(key).map { it.getOrNull() }
    }

    // Storage I/O, security and state failures are logged; anything else propagates.
    private suspend fun setString(key: Preferences.Key<String>, value: String) {
        // runCatching also catches CancellationException, so the when below rethrows it first to
        // keep coroutine cancellation working.
        runCatching {
            // getOrThrow turns a failure returned by the store into an exception, so failures that
            // are returned and failures that are thrown go through the same branch below.
            dataStore.setString(key, value).getOrThrow()
        }.onFailure {
            when (it) {
                is CancellationException -> throw it
                is IOException,
                is SecurityException,
                is IllegalStateException -> Timber.e(it)
                else -> throw it
            }
        }
    }

    override suspend fun deleteAllCookies() {
        // All three cookie keys are removed in a single deleteStrings call rather than in three
        // single deletes.
        deleteStrings(
            keys = listOf(
                TEMP_OAUTH_COOKIES_KEY,
                OAUTH_COOKIES_KEY,
                SSO_COOKIES_KEY
            )
        )
    }

    override suspend fun deleteAppsId() = deleteString(APPS_ID_KEY)

    override suspend fun deleteMsisdn() = deleteString(MSISDN_KEY)

    override suspend fun deleteOAuthCodes() {
        // Unlike deleteAllCookies, this makes two separate store calls: the permanent code is
        // deleted first, then the temp code.
        deleteString(OAUTH_CODE_KEY)
        deleteString(TEMP_OAUTH_CODE_KEY)
    }

    override suspend fun deleteOAuthCookies() = deleteString(OAUTH_COOKIES_KEY)

    override suspend fun deleteOpenId() = deleteString(OPEN_ID_KEY)

    override suspend fun deleteSsoCookies() = deleteString(SSO_COOKIES_KEY)

    override suspend fun deleteTempAppsId() = deleteString(APPS_ID_2_KEY)

    override suspend fun deleteTempMsisdn() = deleteString(TEMP_MSISDN_KEY)

    override suspend fun deleteTempOAuthCookies() = deleteString(TEMP_OAUTH_COOKIES_KEY)

    override suspend fun getAppsId(): String? = getString(APPS_ID_KEY)

    override suspend fun getMsisdn(): String? = getString(MSISDN_KEY)

    override suspend fun getOAuthCode(): String? {
        // This behaves the same as getString(OAUTH_CODE_KEY): a failed read or a missing value
        // both give null.
        return dataStore.getString(OAUTH_CODE_KEY).getOrNull()
    }

    override suspend fun getOAuthCookies(): String? = getString(OAUTH_COOKIES_KEY)

    override suspend fun getOpenId(): String? = getString(OPEN_ID_KEY)

    override suspend fun getSsoCookies(): String? = getString(SSO_COOKIES_KEY)

    override suspend fun getTempAppsId(): String? = getString(APPS_ID_2_KEY)

    override suspend fun getTempMsisdn(): String? = getString(TEMP_MSISDN_KEY)

    override suspend fun getTempOAuthCode(): String? = getString(TEMP_OAUTH_CODE_KEY)

    override suspend fun getTempOAuthCookies(): String? {
        // Like getOAuthCode, this calls the store directly but gives the same result as getString,
        // with null on failure.
        return dataStore.getString(TEMP_OAUTH_COOKIES_KEY).getOrNull()
    }

    override fun observeAppsId(): Flow<String?> = observeString(APPS_ID_KEY)

    override fun observeMsisdn(): Flow<String?> = observeString(MSISDN_KEY)

    override fun observeOAuthCode(): Flow<String?> = observeString(OAUTH_CODE_KEY)

    override fun observeOAuthCookies(): Flow<String?> = observeString(OAUTH_COOKIES_KEY)

    override fun observeOpenId(): Flow<String?> = observeString(OPEN_ID_KEY)

    override fun observeSsoCookies(): Flow<String?> = observeString(SSO_COOKIES_KEY)

    override fun observeTempAppsId(): Flow<String?> = observeString(APPS_ID_2_KEY)

    override fun observeTempOAuthCode(): Flow<String?> = observeString(TEMP_OAUTH_CODE_KEY)

    override fun observeTempOAuthCookies(): Flow<String?> = observeString(TEMP_OAUTH_COOKIES_KEY)

    /**
     * A failure of type IOException, SecurityException or IllegalStateException is only logged
     * inside setString, so these setters return normally even when nothing was stored.
     */
    override suspend fun setAppsId(appsId: String) = setString(APPS_ID_KEY, appsId)

    override suspend fun setMsisdn(msisdn: String) = setString(MSISDN_KEY, msisdn)

    override suspend fun setOAuthCode(oAuthCode: String) = setString(OAUTH_CODE_KEY, oAuthCode)

    override suspend fun setOAuthCookies(oAuthCookies: String) = setString(OAUTH_COOKIES_KEY, oAuthCookies)

    override suspend fun setOpenId(openId: String) = setString(OPEN_ID_KEY, openId)

    override suspend fun setSsoCookies(ssoCookies: String) = setString(SSO_COOKIES_KEY, ssoCookies)

    /**
     * The temp apps id lives under APPS_ID_2_KEY, and its getter, setter, observer and delete
     * method all use that same key.
     */
    override suspend fun setTempAppsId(appsId: String) = setString(APPS_ID_2_KEY, appsId)

    override suspend fun setTempMsisdn(msisdn: String) = setString(TEMP_MSISDN_KEY, msisdn)

    override suspend fun setTempOAuthCode(oAuthCode: String) = setString(TEMP_OAUTH_CODE_KEY, oAuthCode)

    override suspend fun setTempOAuthCookies(oAuthCookies: String) = setString(TEMP_OAUTH_COOKIES_KEY, oAuthCookies)

    companion object {
        // These string names are the keys the store persists under, so renaming one leaves values
        // saved under the old name unreachable by these methods.
        private val OPEN_ID_KEY = stringPreferencesKey("open_id_key")
        private val APPS_ID_KEY = stringPreferencesKey("apps_id_key")
        private val APPS_ID_2_KEY = stringPreferencesKey("apps_id_2_key")
        private val MSISDN_KEY = stringPreferencesKey("msisdn_key")
        private val TEMP_MSISDN_KEY = stringPreferencesKey("temp_msisdn_key")
        private val SSO_COOKIES_KEY = stringPreferencesKey("ssoCookies_key")
        private val OAUTH_COOKIES_KEY = stringPreferencesKey("oauthCookies_key")
        private val TEMP_OAUTH_COOKIES_KEY = stringPreferencesKey("temp_oauthCookies_key")
        private val OAUTH_CODE_KEY = stringPreferencesKey("oauth_code_key")
        private val TEMP_OAUTH_CODE_KEY = stringPreferencesKey("temp_oauth_code_key")
    }
}
