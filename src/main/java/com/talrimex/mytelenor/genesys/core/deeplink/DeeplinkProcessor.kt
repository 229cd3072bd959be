package com.talrimex.mytelenor.genesys.core.deeplink

import java.io.UnsupportedEncodingException

/**
 * prepare() must be called first, and the getters reflect the most recently prepared link.
 */
interface DeeplinkProcessor {
    @Throws(UriException.InvalidUriException::class, UnsupportedEncodingException::class)
    fun prepare(deeplink: String)
    fun getPath(): String
    fun getAuthority(): String?

    /**
     * Return the null if params not exist or by any reason their value is null also
     */
    fun <T> getQueryParam(key: String): T?
    fun getQueryParams(): HashMap<String, String>

    /**
     * Return not null value if deeplinks input is not null
     */
    fun getRawLink(): String
}
