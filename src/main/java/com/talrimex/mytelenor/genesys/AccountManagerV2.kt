/*
 * Declares suspend operations that store account identifiers, MSISDNs and OAuth codes, in
 * temporary and permanent forms, and that delete stored OAuth codes; every parameter is nullable.
 */
package com.talrimex.mytelenor.genesys

interface AccountManagerV2 {

    suspend fun saveAppsId(appsId: String?)

    suspend fun saveOpenId(openId: String?)

    suspend fun saveSessionIds(appsId: String?, openId: String?)

    suspend fun deleteOAuthCodes()

    suspend fun saveTempAppsId(appsId: String?)

    suspend fun saveTempMsisdn(msisdn: String?)

    suspend fun saveTempOAuthCode(oauthCode: String?)

    suspend fun saveOAuthCode(oauthCode: String?)

    suspend fun saveMsisdn(msisdn: String?)

}
