/*
 * Holds the single login text key that is not an error, the SMS resend confirmation, and looks up
 * its text through the shared localisation manager.
 */
package com.talrimex.mytelenor.genesys.core.localisation.login

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class LoginLocalizationKey(override val key: String): Localizable {
    SNACKBAR_LOGIN_SUCCESS_SMS_RESEND_TEXT("snackbar_login_success_sms_resend_text"),
    ;

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(this.key)
    }
}
