/*
 * Implements AccountManagerV2 by passing each non-null value to the matching CredentialRepository
 * setter and ignoring nulls, so a null argument never clears a stored value; only deleteOAuthCodes
 * removes data.
 */
package com.talrimex.mytelenor.genesys

import com.talrimex.mytelenor.genesys.local.datastore.repository.credential.CredentialRepository
import javax.inject.Inject

/**
 * The injected repository is the only state; the class keeps no fields of its own.
 */
class AccountManagerV2Impl @Inject constructor(private val credentialRepository: CredentialRepository) : AccountManagerV2 {
    override suspend fun saveAppsId(appsId: String?) {
        if (appsId != null) {
            credentialRepository.setAppsId(appsId)
        }
    }

    override suspend fun deleteOAuthCodes() {
        credentialRepository.deleteOAuthCodes()
    }

    override suspend fun saveTempAppsId(appsId: String?) {
        if (appsId != null) {
            credentialRepository.setTempAppsId(appsId)
        }
    }

    override suspend fun saveTempMsisdn(msisdn: String?) {
        if (msisdn != null) {
            credentialRepository.setTempMsisdn(msisdn)
        }
    }

    override suspend fun saveTempOAuthCode(oauthCode: String?) {
        if (oauthCode != null) {
            credentialRepository.setTempOAuthCode(oauthCode)
        }
    }

    override suspend fun saveOAuthCode(oauthCode: String?) {
        if (oauthCode != null) {
            credentialRepository.setOAuthCode(oauthCode)
        }
    }

    override suspend fun saveMsisdn(msisdn: String?) {
        if (msisdn != null) {
            credentialRepository.setMsisdn(msisdn)
        }
    }

    override suspend fun saveOpenId(openId: String?) {
        if (openId != null) {
            credentialRepository.setOpenId(openId)
        }
    }

    /**
     * Two separate writes in this order: if appsId is null and openId is not, only openId is
     * stored, and an exception from the first write stops the second.
     */
    override suspend fun saveSessionIds(appsId: String?, openId: String?) {
        saveAppsId(appsId)
        saveOpenId(openId)
    }
}
