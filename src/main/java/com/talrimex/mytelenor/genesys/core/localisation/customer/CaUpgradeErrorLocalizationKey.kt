/*
 * Turns subscription upgrade status codes into localised text, reusing the add-customer text keys
 * for its two codes. localizedError searches every constant by status code and returns the match's
 * text.
 */
package com.talrimex.mytelenor.genesys.core.localisation.customer

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.ErrorLocalizable
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode

enum class CaUpgradeErrorLocalizationKey(override val statusCode: String, override val key: String) : ErrorLocalizable {
    GOC_GENERAL_ERROR(
        StatusCode.GOC_GENERAL_ERROR.value,
        "snackbar_addcustomer_error_title"
    ),
    GOC_INVALID_PROFILE_ERROR(
        StatusCode.GOC_INVALID_PROFILE_ERROR.value,
        "snackbar_addcustomer_wronginput"
    );

    override fun localized(): String =
        DependencyFactory.localisationManager.getText(key, "cms_not_found:${key}")

    /**
     * An unknown code is returned as is, so callers get the raw code.
     */
    override fun localizedError(errorCode: String): String =
        values().find { errorCode == it.statusCode }?.localized() ?: errorCode
}
