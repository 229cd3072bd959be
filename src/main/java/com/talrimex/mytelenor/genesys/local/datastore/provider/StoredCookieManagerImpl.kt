/*
 * Serves the app's cookie operations. Synchronous reads go through AuthProvider, while saves,
 * deletes and the suspend read of the temporary OAuth cookie go through CredentialRepository. Each
 * method is a single delegation, with no caching or transformation here.
 */
package com.talrimex.mytelenor.genesys.local.datastore.provider

import com.talrimex.mytelenor.genesys.core.network.provider.AuthProvider
import com.talrimex.mytelenor.genesys.local.contract.StoredCookieManager
import com.talrimex.mytelenor.genesys.local.datastore.repository.credential.CredentialRepository
import javax.inject.Inject

class StoredCookieManagerImpl @Inject constructor(
    val repository: CredentialRepository,
    val authProvider: AuthProvider,
) : StoredCookieManager {

    /**
     * Removes every stored cookie through one repository call.
     */
    override suspend fun clearAllCookies() {
        repository.deleteAllCookies()
    }

    /**
     * Non-suspend read; whether it reflects a just-finished save depends on AuthProvider, not on
     * this class.
     */
    override fun getOAuthCookie(): String? = authProvider.getOAuthCookies()
    override fun getTemporaryOAuthCookie(): String? {
        return authProvider.getTempOAuthCookies()
    }

    override fun getSsoCookie(): String? {
        return authProvider.getSsoCookies()
    }

    override suspend fun clearOAuthCookie() {
        repository.deleteOAuthCookies()
    }

    override suspend fun clearTemporaryOAuthCookie() {
        repository.deleteTempOAuthCookies()
    }

    override suspend fun clearSsoCookie() {
        repository.deleteSsoCookies()
    }

    /**
     * Reads the temporary OAuth cookie from the repository, unlike getTemporaryOAuthCookie, which
     * asks AuthProvider.
     */
    override suspend fun getTemporaryOAuthCookieSuspend(): String? {
        return repository.getTempOAuthCookies()
    }

    override suspend fun saveOAuthCookie(cookie: String) {
        repository.setOAuthCookies(cookie)
    }

    override suspend fun saveTemporaryOAuthCookie(cookie: String) {
        repository.setTempOAuthCookies(cookie)
    }

    override suspend fun saveSsoCookie(cookie: String) {
        repository.setSsoCookies(cookie)
    }
}
