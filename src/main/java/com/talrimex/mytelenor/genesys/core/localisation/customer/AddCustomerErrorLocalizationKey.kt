/*
 * Turns add-customer status codes into localised snackbar text. Each constant pairs a StatusCode
 * value with a text key, and localizedError scans every constant for the code, then asks the
 * matching one for its text.
 */
package com.talrimex.mytelenor.genesys.core.localisation.customer

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.ErrorLocalizable
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode

enum class AddCustomerErrorLocalizationKey(override val statusCode: String, override val key: String) :
    ErrorLocalizable {
    GOC_GENERAL_ERROR(
        StatusCode.GOC_GENERAL_ERROR.value,
        "snackbar_addcustomer_error_title"
    ),
    GOC_INVALID_PROFILE_ERROR(
        StatusCode.GOC_INVALID_PROFILE_ERROR.value,
        "snackbar_addcustomer_wronginput"
    ),
    ERR_INVALID_INPUT(
        StatusCode.ERR_INVALID_INPUT.value,
        "snackbar_addcustomer_error_ca_text"
    )
    ,
    GOC_REQUEST_TIMEOUT(StatusCode.GOC_REQUEST_TIMEOUT.value, "snackbar_login_timeout_text");

    /**
     * Passes "cms_not_found:" plus the key as the second argument to getText.
     */
    override fun localized(): String =
        DependencyFactory.localisationManager.getText(key, "cms_not_found:${key}")

    /**
     * Any constant can be the receiver, because the search covers all entries. An unmatched code
     * comes back unchanged.
     */
    override fun localizedError(errorCode: String): String =
        entries.find { errorCode == it.statusCode }?.localized() ?: errorCode
}
