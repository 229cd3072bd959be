/*
 * Passes terms-of-use reads and writes straight through to yettelPreferences, keyed by device id,
 * and asks utilRepository to register the push token. Holds no state of its own, so every answer
 * comes from preferences at call time.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

class TermsOfUseViewModel(application: Application): AndroidViewModel(application) {

    fun setTermsOfUseAccepted(deviceId: String, version: String) {
        CoreDependencyFactory.yettelPreferences.setTermsOfUseAccepted(deviceId, version)
    }

    fun isTermsOfUseAccepted(deviceId: String, termsCMSKey: String): Boolean {
        return CoreDependencyFactory.yettelPreferences.isTermsOfUseAccepted(deviceId, termsCMSKey)
    }

    fun registerPushToken() {
        RepositoryFactory.utilRepository.registerPushToken()
    }
}
