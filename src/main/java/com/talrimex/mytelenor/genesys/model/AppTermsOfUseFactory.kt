/*
 * Supplies the app's terms of use, preferring the remotely configured version.
 */
package com.talrimex.mytelenor.genesys.model

import com.talrimex.mytelenor.genesys.core.model.AppTermsOfUse
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager

object AppTermsOfUseFactory {
    /**
     * When remote config returns null, a terms object built from a fixed local key is used
     * instead.
     */
    fun getTerms() = RemoteConfigManager.getTermsOfUse() ?: AppTermsOfUse("terms_text_version_y1")
}
