package com.talrimex.mytelenor.genesys.core.network.provider

import kotlinx.coroutines.flow.Flow

/**
 * Abstraction to retrieve auth related stuff asynchronously.
 */
interface AuthProvider {
    /**
     * Flows deliver values asynchronously; the values may be null when absent.
     */
    fun getMsisdnFlow(): Flow<String?>
    fun getTokenFlow(): Flow<String?>
    fun getAppsId(): String?
    fun getMsisdn(): String?
    fun getToken(): String?
    fun getOAuthCode(): String?
    fun getSsoCookies(): String?

    fun getOAuthCookiesFlow(): Flow<String?>
    fun getTempOAuthCookiesFlow(): Flow<String?>
    fun getTempOAuthCookies(): String?
    fun getOAuthCookies(): String?
    fun getOAuthCodeFlow(): Flow<String?>
}
