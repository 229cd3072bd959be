/*
 * Turns a header-style string such as "a=1; b=2" into a collection of Cookie name and value pairs.
 * The string is split on ';', and each piece is split on its first '=' only. Names and values are
 * trimmed. Pieces that give no parts are logged and skipped rather than failing the whole parse.
 */
package com.talrimex.mytelenor.genesys.core

import timber.log.Timber
import com.talrimex.mytelenor.genesys.domain.model.account.Cookie

object CookieParser {
    private const val SPLIT_CHAR = ";"
    private const val EQUALS_CHAR = "="
    private const val EMPTY_COOKIE = ""

    fun getCookieByKey(cookies: String, key: String): Cookie? {
        return getCookiesCollection(cookies)
            .firstOrNull {
                key == it.name
            }
    }

    /**
     * For example, "a=1; b=x=y;;c" gives a/1, b/"x=y" and c/"". The empty piece between ";;" is
     * skipped.
     */
    fun getCookiesCollection(cookies: String): Collection<Cookie> {
        log("All the cookies in a string:$cookies")
        val listCookies = arrayListOf<Cookie>()
        val allCookies = getAllCookiesString(cookies)
        allCookies
            .forEach { cookieElement ->
                getCookieElementString(cookieElement).also {
                    try {
                        listCookies.add(getCookie(it))
                    } catch (e: IllegalStateException) {
                        Timber.e(e.message.toString())
                    }
                }
            }
        log("All the cookies in list:$listCookies")
        return listCookies
    }

    private fun getCookie(cookiesStringArray: Array<String>): Cookie {
        return when {
            cookiesStringArray.size >= 2 ->
                Cookie(cookiesStringArray[0].trim(), cookiesStringArray[1].trim())
            // A piece like "c" or "c=" has only a name, and its value becomes empty.
            cookiesStringArray.size == 1 ->
                Cookie(cookiesStringArray[0].trim(), EMPTY_COOKIE)
            else -> throw IllegalStateException("No Cookie found in this list: $cookiesStringArray")
        }
    }

    // Splits like Java's String.split: trailing empty parts are dropped.
    private fun getAllCookiesString(cookies: String): Array<String> {
        return cookies.split(SPLIT_CHAR.toRegex()).let { list ->
            list.dropLastWhile { it.isEmpty() }
                .toTypedArray()
        }
    }

    /**
     * The limit of 2 keeps any further '=' inside the value. Dropping trailing empty parts turns
     * "c=" into just ["c"].
     */
    private fun getCookieElementString(element: String) = element.split(EQUALS_CHAR.toRegex(), 2).let { list ->
        list.dropLastWhile { it.isEmpty() }
            .toTypedArray()
    }

    private fun log(message: String) {
        Timber.d(message)
    }
}
