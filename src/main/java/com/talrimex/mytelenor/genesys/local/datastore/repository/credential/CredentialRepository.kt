/*
 * Declares suspend get, set and delete operations for string credentials (apps id, MSISDN, OAuth
 * and SSO cookies, OAuth code, OpenID), plus Flow observers for most of them. Many values have a
 * separate Temp slot, so a pending credential can be held apart from the stored one. Getters and
 * observers use String? so an absent value can be reported.
 */
package com.talrimex.mytelenor.genesys.local.datastore.repository.credential

import kotlinx.coroutines.flow.Flow

interface CredentialRepository {
    suspend fun deleteAppsId()
    suspend fun deleteTempAppsId()
    suspend fun deleteMsisdn()
    suspend fun deleteTempMsisdn()
    suspend fun deleteOAuthCookies()
    suspend fun deleteTempOAuthCookies()
    suspend fun deleteSsoCookies()
    suspend fun deleteAllCookies()
    suspend fun deleteOAuthCodes()
    suspend fun deleteOpenId()
    suspend fun setAppsId(appsId: String)
    suspend fun setTempAppsId(appsId: String)
    suspend fun setMsisdn(msisdn: String)
    suspend fun setTempMsisdn(msisdn: String)
    suspend fun setOAuthCookies(oAuthCookies: String)
    suspend fun setTempOAuthCookies(oAuthCookies: String)
    suspend fun setSsoCookies(ssoCookies: String)
    suspend fun setOAuthCode(oAuthCode: String)
    suspend fun setTempOAuthCode(oAuthCode: String)
    suspend fun setOpenId(openId: String)
    suspend fun getAppsId(): String?
    suspend fun getTempAppsId(): String?
    suspend fun getMsisdn(): String?
    suspend fun getTempMsisdn(): String?
    suspend fun getOAuthCookies(): String?
    suspend fun getTempOAuthCookies(): String?
    suspend fun getSsoCookies(): String?
    suspend fun getOAuthCode(): String?
    suspend fun getTempOAuthCode(): String?
    suspend fun getOpenId(): String?
    fun observeAppsId(): Flow<String?>
    fun observeTempAppsId(): Flow<String?>
    /**
     * Unlike the getters, observers are not suspend: callers get a Flow and receive values by
     * collecting it, instead of making a single read.
     */
    fun observeMsisdn(): Flow<String?>
    fun observeOAuthCookies(): Flow<String?>
    fun observeTempOAuthCookies(): Flow<String?>
    fun observeSsoCookies(): Flow<String?>
    fun observeOAuthCode(): Flow<String?>
    fun observeTempOAuthCode(): Flow<String?>
    fun observeOpenId(): Flow<String?>
}
