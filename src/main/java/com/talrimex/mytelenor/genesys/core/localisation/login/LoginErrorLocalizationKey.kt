/*
 * Turns login failure status codes into display text. Each entry links a code from StatusCode to a
 * text key. localizedError scans the entries for a matching code and shows that entry's text, or
 * returns the code itself when nothing matches, so any error string can be shown.
 */
package com.talrimex.mytelenor.genesys.core.localisation.login

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.ErrorLocalizable
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode

/**
 * Two entries, ERR_ACCOUNT_LOGIN_GENERAL_ERROR and GOC_GENERAL_ERROR, share the key
 * snackbar_login_general_error_text, so both codes show the same text.
 */
enum class LoginErrorLocalizationKey(override val statusCode: String, override val key: String): ErrorLocalizable {
    ERR_ACCOUNT_WAIT_FOR_FINALIZATION(StatusCode.ERR_ACCOUNT_WAIT_FOR_FINALIZATION.value, "snackbar_login_error_confirm_text"),
    ERR_ACCOUNT_DELETED(StatusCode.ERR_ACCOUNT_DELETED.value, "snackbar_login_error_deleted_text"),
    ERR_ACCOUNT_DISABLED(StatusCode.ERR_ACCOUNT_DISABLED.value, "snackbar_login_error_notfound_text"),
    ERR_ACCOUNT_LOGIN_GENERAL_ERROR(StatusCode.ERR_ACCOUNT_LOGIN_GENERAL_ERROR.value, "snackbar_login_general_error_text"),
    GOC_INVALID_EMAIL_PASSWORD_VALUE(StatusCode.GOC_INVALID_EMAIL_PASSWORD_VALUE.value, "snackbar_login_invalid_values_error"),
    GOC_INVALID_CONFIRMATION_CODE_VALUE(StatusCode.GOC_INVALID_CONFIRMATION_CODE_VALUE.value, "snackbar_addcustomer_error_sms_text"),
    GOC_REQUEST_TIMEOUT(StatusCode.GOC_REQUEST_TIMEOUT.value, "snackbar_login_timeout_text"),
    GOC_GENERAL_ERROR(StatusCode.GOC_GENERAL_ERROR.value, "snackbar_login_general_error_text"),
    ;

    override fun localized(): String {
        // Also passes a second argument built from the key, for example
        // cms_not_found:snackbar_login_timeout_text for GOC_REQUEST_TIMEOUT.
        return DependencyFactory.localisationManager.getText(this.key, "cms_not_found:${this.key}")
    }

    /**
     * Does not use the entry it is called on: any entry gives the same answer. Entries are
     * searched in declaration order, so if two ever carried the same code, the earlier one would
     * win. For example, GOC_REQUEST_TIMEOUT's code resolves to snackbar_login_timeout_text, while
     * a code that matches no entry is returned unchanged.
     */
    override fun localizedError(errorCode: String): String {
        val status = values().find { errorCode == it.statusCode }
        return status?.localized() ?: errorCode
    }
}
