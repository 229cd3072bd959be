package com.talrimex.mytelenor.genesys.core.network.provider

import kotlinx.coroutines.flow.Flow

/**
 * Abstraction to retrieve auth related stuff asynchronously.
 */
interface AuthProvider {
    /**
     * Flows deliver values asynchronously; nullable properties may be null when absent.
     */
    val msisdnFlow: Flow<String>
    val tokenFlow: Flow<String>
    val appsId: String?
    val msisdn: String?
    val token: String?
    val oAuthCode: String?
    val ssoCookies: String?

    val oAuthCookiesFlow: Flow<String>
    val tempOAuthCookiesFlow: Flow<String>
    val tempOAuthCookies: String?
    val oAuthCookies: String?
    val oAuthCodeFlow: Flow<String>
}
