/*
 * Keeps a deeplink string for the successful-login screen and asks yettelPreferences whether the
 * terms of use are accepted for a device and CMS key.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory

class SuccessLoginViewModel : ViewModel() {
    var deeplink:String? = null

    fun isTermsOfUseAccepted(deviceId: String, termsCMSKey: String): Boolean {
        return CoreDependencyFactory.yettelPreferences.isTermsOfUseAccepted(deviceId, termsCMSKey)
    }
}
