/*
 * Keeps the iPlanetDirectoryPro session cookie in step between persistent storage and the WebView
 * CookieManager. saveOAuthCookie reads the cookie from the WebView and stores it as either the
 * normal or the temporary cookie. setCookie reads it back, clears the session cookies and writes
 * it for a URL's origin and for the fixed domain. saveCookies joins raw cookie strings into one
 * separated string and stores it as the SSO cookie. Storage calls do nothing until setup has
 * supplied a StoredCookieManager.
 */
package com.talrimex.mytelenor.genesys.core

import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebView
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.domain.model.account.Cookie
import com.talrimex.mytelenor.genesys.local.contract.StoredCookieManager
import java.net.URI
import java.net.URISyntaxException
import kotlinx.coroutines.runBlocking

@Suppress("TOO_MANY_FUNCTIONS_TOO")
object CookieHandler {

    const val IPLANET_DIRECTORY_PRO = "iPlanetDirectoryPro"

    private const val DOMAIN_YETTEL = ".operator.example"

    private const val AMLB_COOKIE = "amlbcookie"

    private const val COOKIE_SEPARATOR = ";"

    private const val TAG = "CookieHandler"

    /**
     * Null until setup runs. Every use goes through ?., so before setup, reads yield the
     * empty-valued placeholder cookie and saves are skipped.
     */
    private var storedCookieManager: StoredCookieManager? = null

    init {
        // Runs once, on first access to the object, so cookie acceptance is turned on before any
        // other method touches the CookieManager.
        setupCookieManager()
    }

    fun setup(storedCookieManager: StoredCookieManager) {
        this.storedCookieManager = storedCookieManager
    }

    private fun setupCookieManager() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.acceptCookie()
    }

    fun setCookie(url: String, onReadyCallback: (() -> Unit)? = null) {
        // The callback runs on both branches, so a caller can always continue. When the stored
        // profile type equals ProfileType.TELENOR, no cookie is written at all.
        if (isNotEmployee()) {
            applyCookieFor(url, onReadyCallback)
        } else {
            onReadyCallback?.invoke()
        }
    }

    fun clear() {
        val cookieManager = CookieManager.getInstance()
        // A null callback means no one is told when the removal finishes.
        cookieManager.removeSessionCookies(null)
    }

    fun acceptThirdPartyCookies(webView: WebView) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(webView, true)
    }

    // The stored cookie wins over the temporary one; the temporary one is only a fallback.
    private fun getIPlanetDirectoryProCookie(): Cookie {
        val temporaryCookieFromStorage = try {
            getTemporaryCookieFromStorage()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        val storedCookie = try {
            getCookieFromStorage()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // extractCookie returns a placeholder (iPlanetDirectoryPro with an empty value) when
        // nothing is stored. Comparing cookie strings rejects that placeholder, so control falls
        // through to the temporary cookie. That cookie is returned even if it is the placeholder
        // too. The exception is thrown only when reading the temporary cookie itself failed.
        storedCookie?.takeIf { it.toCookieString() != Cookie(IPLANET_DIRECTORY_PRO, "").toCookieString() }?.let {
            return it
        }

        return temporaryCookieFromStorage
            ?: throw RuntimeException("Cookie -> iPlanetDirectoryPro Not found!")
    }

    private fun getIPlanetDirectoryProCookie(listCookies: List<Cookie>): Cookie {
        // The first cookie with the matching name wins, and later duplicates are ignored.
        listCookies.forEach {
            if (it.name == IPLANET_DIRECTORY_PRO) {
                return it
            }
        }
        throw RuntimeException("iPlanetDirectoryPro NOT cookie found")
    }

    fun getCookieFromStorage(): Cookie {
        val cookieValue = storedCookieManager?.getOAuthCookie()
        return extractCookie(cookieValue)
    }

    fun getTemporaryCookieFromStorage(): Cookie {
        val cookieValue = storedCookieManager?.getTemporaryOAuthCookie()
        return extractCookie(cookieValue)
    }

    suspend fun getTemporaryCookieFromStorageSuspend(): Cookie {
        val cookieValue = storedCookieManager?.getTemporaryOAuthCookieSuspend()
        return extractCookie(cookieValue)
    }

    private fun applyCookieFor(url: String, onReadyCallback: (() -> Unit)? = null) {
        val manager = CookieManager.getInstance()
        try {
            val iPlanetDirectoryCookie = getIPlanetDirectoryProCookie().toCookieString()
            manager.removeSessionCookies {
                try {
                    val uri = URI(url)
                    val scheme = uri.scheme
                    val host = uri.host
                    if (host != null) {
                        // If the URL has no host or cannot be parsed, only the fixed domain
                        // receives the cookie.
                        manager.setCookie("$scheme://$host", iPlanetDirectoryCookie)
                    }
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                }
                manager.setCookie(DOMAIN_YETTEL, iPlanetDirectoryCookie)
                onReadyCallback?.invoke()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // When no cookie can be found, nothing is written, but the callback still fires so the
            // caller is not left waiting.
            onReadyCallback?.invoke()
        }
    }

    /**
     * A null header, or a header without iPlanetDirectoryPro, gives the empty-valued placeholder.
     * The method never returns null.
     */
    private fun extractCookie(cookieHeader: String?): Cookie {
        cookieHeader
            ?.let { CookieParser.getCookiesCollection(it) }
            ?.find { it.name == IPLANET_DIRECTORY_PRO }
            ?.let {
                return it
            }
        return Cookie(IPLANET_DIRECTORY_PRO, "")
    }

    fun saveCookies(listCookies: List<String>) {
        // This filter only decides whether to save. All strings are appended, not just the ones
        // that match.
        val filteredCookies = listCookies.filter { it.contains(AMLB_COOKIE) }

        if (filteredCookies.isNotEmpty()) {
            val cookies = StringBuilder()
            // For example, ["a=1", "amlbcookie=2;"] becomes "a=1;amlbcookie=2;", and getResult
            // then trims it to "a=1;amlbcookie=2".
            listCookies.forEach {
                val appendCookies = getAppendString(it)
                cookies.append(appendCookies)
                Log.d(TAG, "cookie appended, length: ${appendCookies.length}")
            }
            val fullCookie = getResult(cookies)
            Log.d(TAG, "Full cookie length: ${fullCookie.length}")
            // Blocks the calling thread until the save finishes.
            runBlocking { storedCookieManager?.saveSsoCookie(fullCookie) }
        }
    }

    suspend fun saveOAuthCookie(siteName: String, temporary: Boolean = false) {
        CookieManager.getInstance()
            .let {
                // Returns from saveOAuthCookie entirely when the WebView holds no cookies for
                // siteName. If no iPlanetDirectoryPro cookie is present, nothing is saved either.
                val cookies = it.getCookie(siteName) ?: return
                CookieParser.getCookiesCollection(cookies)
            }
            .find { cookie ->
                cookie.name == IPLANET_DIRECTORY_PRO
            }
            ?.let {
                if (temporary) {
                    storedCookieManager?.saveTemporaryOAuthCookie(it.toCookieString())
                } else {
                    storedCookieManager?.saveOAuthCookie(it.toCookieString())
                }
            }
    }

    private fun getAppendString(theString: String): String {
        return if (theString.endsWith(COOKIE_SEPARATOR)) {
            theString
        } else {
            "$theString$COOKIE_SEPARATOR"
        }
    }

    /**
     * Removes at most one trailing separator.
     */
    private fun getResult(cookieBuilder: StringBuilder): String {
        return if (cookieBuilder.endsWith(COOKIE_SEPARATOR)) {
            cookieBuilder.deleteCharAt(cookieBuilder.length - 1).toString()
        } else {
            cookieBuilder.toString()
        }
    }

    private fun isNotEmployee(): Boolean {
        return YtelPreferencies.getCustomerProfileType() != ProfileType.TELENOR.value
    }
}
