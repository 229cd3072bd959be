package app.core

import android.content.Context
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase

internal class FcmTokenRegistrar private constructor(
    context: Context,
    private val coreDatabase: CoreDatabase,
    private val deviceInfo: DeviceInfo
) : TokenProvider {

    companion object  {
        fun create(context: Context): FcmTokenRegistrar {
            return FcmTokenRegistrar(
                context,
                CoreDatabase.provide(context.applicationContext),
                DeviceInfo.provide(context)
            )
        }
    }

    // Token DAO of the core database
    private val dao: TokenDao
        get() = coreDatabase.z()

    private var cachedToken: TokenRecord? = null

    /**
     * Applies the registered state in storage, then returns the stored token.
     */
    override suspend fun getRegisteredToken(): MessageServiceResult {
        dao.findByRegistrationState(RegistrationState.Registered)
        val token = loadOrFetchToken()
        return token.mapToken()
    }

    /**
     * Applies the current capabilities version in storage, then returns the stored token.
     */
    override suspend fun getCapabilitiesToken(): MessageServiceResult {
        dao.findByCapabilitiesVersion(CapabilitiesInfo.capabilitiesVersion)
        val token = loadOrFetchToken()
        return token.mapToken()
    }

    /**
     * Gets the stored token, or null if it has the current capabilities version
     * but is not unregistered.
     */
    override suspend fun getUnregisteredToken(): MessageServiceResult? {
        val tokenRecord = checkRegistrationState(RegistrationState.Unregistered)
        return tokenRecord?.mapToken()
    }

    /**
     * Create new token.
     *
     * [token] value of the new token. (Default empty string)
     *
     * [reset] Whether to save the token unconditionally instead of only when it changed. (Default false)
     */
    internal suspend fun createToken(token: String = "", reset: Boolean = false): TokenRecord {
        val newToken = TokenRecord(
            deviceInfo.deviceId,
            token
        )
        if (reset) {
            persistToken(newToken)
        } else {
            saveIfChanged(newToken)
        }
        return newToken
    }

    private suspend fun loadOrFetchToken(): TokenRecord {
        // reset = true is required here: with false, saveIfChanged would call back into
        // loadOrFetchToken and recurse while storage stays empty.
        val token = dao.findToken() ?: createToken(reset = true)
        cachedToken = token
        return token
    }

    private suspend fun checkRegistrationState(state: RegistrationState?): TokenRecord? {
        // The cache is filled by loadOrFetchToken and persistToken.
        val token = cachedToken ?: loadOrFetchToken()
        // A token whose capabilities version differs from the current one is returned whatever its
        // registration state; a null state also skips the check.
        if (state != null && token.capabilitiesVersion == CapabilitiesInfo.capabilitiesVersion
            && token.registrationState != state
        ) {
            return null
        }
        return token
    }

    private suspend fun saveIfChanged(tokenRecord: TokenRecord): String {
        // This reads from storage rather than the cache, and refreshes the cache as a side effect.
        val currentToken = loadOrFetchToken()
        // A record matching on both token and device id causes no write.
        if (currentToken.token == tokenRecord.token && currentToken.deviceId == tokenRecord.deviceId) {
            return tokenRecord.token
        }
        return persistToken(tokenRecord)
    }

    private suspend fun persistToken(tokenRecord: TokenRecord): String {
        when (dao.retryOne(tokenRecord)) {
            -1L ->
                throw Exception("Unknown error occurred saving FCM token")
        }
        // The cache is updated only after a save not reported as -1, so a failed save keeps the
        // previous record.
        cachedToken = tokenRecord
        return tokenRecord.token
    }

}
