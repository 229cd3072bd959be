/*
 * Groups error keys into per-screen flows, so a status code is localised only against the keys of
 * that screen. Each flow object fixes its list when it is created. getLocalizedError searches that
 * list first by the given code, then by the fallback code, and otherwise turns to the localisation
 * manager or a marker string.
 */
package com.talrimex.mytelenor.genesys.core.localisation.error

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.ErrorLocalizable
import com.talrimex.mytelenor.genesys.core.localisation.customer.AddCustomerErrorLocalizationKey
import com.talrimex.mytelenor.genesys.core.localisation.customer.CaUpgradeErrorLocalizationKey
import com.talrimex.mytelenor.genesys.core.localisation.login.LoginErrorLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode

/**
 * Order in list matters, because the first entry whose statusCode matches wins.
 */
sealed class ErrorFlow(val list: List<ErrorLocalizable>) {

    object LoginErrorFlow : ErrorFlow(
        listOf(
            LoginErrorLocalizationKey.ERR_ACCOUNT_WAIT_FOR_FINALIZATION,
            LoginErrorLocalizationKey.ERR_ACCOUNT_DELETED,
            LoginErrorLocalizationKey.ERR_ACCOUNT_DISABLED,
            LoginErrorLocalizationKey.ERR_ACCOUNT_LOGIN_GENERAL_ERROR,
            LoginErrorLocalizationKey.GOC_INVALID_CONFIRMATION_CODE_VALUE,
            LoginErrorLocalizationKey.GOC_INVALID_EMAIL_PASSWORD_VALUE,
            LoginErrorLocalizationKey.GOC_REQUEST_TIMEOUT,
            LoginErrorLocalizationKey.GOC_GENERAL_ERROR
        )
    )

    object SubscriptionDetailErrorFlow : ErrorFlow(
        listOf(
            CaUpgradeErrorLocalizationKey.GOC_GENERAL_ERROR,
            CaUpgradeErrorLocalizationKey.GOC_INVALID_PROFILE_ERROR
        )
    )

    object AddCustomerErrorFlow : ErrorFlow(
        listOf(
            AddCustomerErrorLocalizationKey.GOC_GENERAL_ERROR,
            AddCustomerErrorLocalizationKey.GOC_INVALID_PROFILE_ERROR,
            AddCustomerErrorLocalizationKey.ERR_INVALID_INPUT,
            AddCustomerErrorLocalizationKey.GOC_REQUEST_TIMEOUT
        )
    )

    /**
     * Example: if code "X" is absent but fallback GOC_GENERAL_ERROR is in the list, that entry's
     * text is returned. If the fallback is null, the result is "statuscode_not_found:X".
     */
    fun getLocalizedError(errorCode: String, fallback: StatusCode?): String {
        val error: ErrorLocalizable? = list.firstOrNull { errorCode == it.statusCode }
            ?: list.firstOrNull { fallback?.value == it.statusCode }
        if (error != null) {
            return error.localized()
        } else {
            // A fallback that is not in the list is looked up directly, using its value as a text
            // key. A null or empty value skips this lookup.
            return fallback?.value.takeIf { !it.isNullOrEmpty() }?.let { statusCode ->
                DependencyFactory.localisationManager.getText(statusCode)
            } ?: "statuscode_not_found:$errorCode"
        }
    }
}
