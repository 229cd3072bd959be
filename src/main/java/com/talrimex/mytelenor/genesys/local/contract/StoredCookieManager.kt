/*
 * Declares storage for three cookie strings: OAuth, SSO and temporary OAuth. Writes and clears
 * suspend, while reads are plain calls. The temporary OAuth cookie also has a suspending read, and
 * clearAllCookies covers every stored cookie.
 */
package com.talrimex.mytelenor.genesys.local.contract

interface StoredCookieManager {

	suspend fun saveOAuthCookie(cookie: String)

	fun getOAuthCookie(): String?

	suspend fun clearOAuthCookie()

	suspend fun saveSsoCookie(cookie: String)

	fun getSsoCookie(): String?

	suspend fun clearSsoCookie()

	suspend fun saveTemporaryOAuthCookie(cookie: String)

	fun getTemporaryOAuthCookie(): String?

	suspend fun getTemporaryOAuthCookieSuspend(): String?

	suspend fun clearTemporaryOAuthCookie()

	suspend fun clearAllCookies()
}
