/*
 * Exposes stored credentials (open ID, apps ID, MSISDN, cookies, OAuth code) to the network layer
 * as plain getters and as flows. Each value comes from a repository flow, blank strings become
 * null, and the result is held in a StateFlow started eagerly in the application scope. Collection
 * therefore begins when the provider is constructed and runs for the lifetime of that scope.
 * Getters return the latest cached value without suspending. Flow getters return the StateFlow
 * itself, which replays its current value and skips consecutive equal values.
 */
package com.talrimex.mytelenor.genesys.local.datastore.provider

import com.talrimex.mytelenor.genesys.core.common.scope.ApplicationScope
import com.talrimex.mytelenor.genesys.core.network.provider.AuthProvider
import com.talrimex.mytelenor.genesys.local.datastore.repository.credential.CredentialRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class DataStoreAuthProvider @Inject constructor(
    credentialRepository: CredentialRepository,
    @ApplicationScope private val scope: CoroutineScope,
) : AuthProvider {

    /**
     * The token handed out is the stored open ID; an empty or whitespace-only value becomes null.
     */
    private val tokenCache: StateFlow<String?> =
        credentialRepository.observeOpenId()
            .map { openId -> openId?.takeIf { it.isNotBlank() } }
            .stateIn(scope, SharingStarted.Eagerly, null)

    // Prefer the temporary APPS ID, fall back to the session APPS ID.
    // Blank values are treated as absent.
    private val appsIdCache: StateFlow<String?> =
        combine(
            credentialRepository.observeTempAppsId(),
            credentialRepository.observeAppsId(),
        ) { tempAppsId, appsId -> tempAppsId?.takeIf { it.isNotBlank() } ?: appsId?.takeIf { it.isNotBlank() } }
            .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Holds null until the repository's first emission, so getMsisdn can return null right after
     * startup even if a number is stored. After that, a blank stored value also arrives as null.
     */
    private val msisdnCache: StateFlow<String?> =
        credentialRepository.observeMsisdn()
            .map { msisdn -> msisdn?.takeIf { it.isNotBlank() } }
            .stateIn(scope, SharingStarted.Eagerly, null)

    private val ssoCookiesCache: StateFlow<String?> =
        credentialRepository.observeSsoCookies()
            .map { ssoCookies -> ssoCookies?.takeIf { it.isNotBlank() } }
            .stateIn(scope, SharingStarted.Eagerly, null)

    private val oAuthCookiesCache: StateFlow<String?> =
        credentialRepository.observeOAuthCookies()
            .map { oAuthCookies -> oAuthCookies?.takeIf { it.isNotBlank() } }
            .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Unlike the apps ID, the temporary cookies do not fall back to the regular OAuth cookies;
     * each getter reads only its own cache.
     */
    private val tempOAuthCookiesCache: StateFlow<String?> =
        credentialRepository.observeTempOAuthCookies()
            .map { cookies -> cookies?.takeIf { it.isNotBlank() } }
            .stateIn(scope, SharingStarted.Eagerly, null)

    private val oAuthCodeCache: StateFlow<String?> =
        credentialRepository.observeOAuthCode()
            .map { code -> code?.takeIf { it.isNotBlank() } }
            .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Reads a snapshot, so a caller that runs before the repository's first emission gets null
     * even if a token is stored.
     */
    override fun getToken(): String? = tokenCache.value
    override fun getTokenFlow(): Flow<String?> = tokenCache

    /**
     * The apps ID has no flow getter here, so callers see changes only by calling this again.
     */
    override fun getAppsId(): String? = appsIdCache.value

    override fun getMsisdn(): String? = msisdnCache.value
    override fun getMsisdnFlow(): Flow<String?> = msisdnCache

    override fun getOAuthCode(): String? = oAuthCodeCache.value
    override fun getOAuthCodeFlow(): Flow<String?> = oAuthCodeCache

    override fun getOAuthCookies(): String? = oAuthCookiesCache.value
    override fun getOAuthCookiesFlow(): Flow<String?> = oAuthCookiesCache

    /**
     * The SSO cookies likewise have only a snapshot getter.
     */
    override fun getSsoCookies(): String? = ssoCookiesCache.value

    override fun getTempOAuthCookies(): String? = tempOAuthCookiesCache.value
    override fun getTempOAuthCookiesFlow(): Flow<String?> = tempOAuthCookiesCache
}
