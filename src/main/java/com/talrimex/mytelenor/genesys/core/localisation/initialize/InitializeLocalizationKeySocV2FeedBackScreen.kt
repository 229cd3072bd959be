/*
 * Supplies the activation-success and cancel-success feedback texts, each looked up through
 * DependencyFactory's localisation manager when localized() runs.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class InitializeLocalizationKeySocV2FeedBackScreen(override val key: String) : Localizable {
    SERVICES_SOC_ACTIVATION_SUCCESS_TITLE("services_soc_activation_success_title"),
    /**
     * Activation and cancel entries alternate here. Their order has no effect on lookup, only on
     * ordinal and values().
     */
    SERVICES_CANCEL_SUCCES_TITLE("services_cancel_success_title"),
    SERVICES_SOC_ACTIVATION_SUCCESS_TEXT("services_soc_activation_success_text"),
    SERVICES_CANCEL_SUCCESS_TEXT("services_cancel_success_text"),
    SERVICES_RATE_THE_APP_BUTTON("services_rate_the_app_btn"),
    SERVICES_OKAY_BUTTON("services_okay_btn");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
