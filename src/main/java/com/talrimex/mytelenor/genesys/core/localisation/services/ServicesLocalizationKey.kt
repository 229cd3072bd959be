/*
 * Lists the text keys used by the services screens (the request timeout message and its two
 * buttons, the empty-category notice, data service titles, and expiry and cancellation labels) and
 * resolves each through DependencyFactory.localisationManager when localized() is called.
 */
package com.talrimex.mytelenor.genesys.core.localisation.services

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class ServicesLocalizationKey(override val key: String) : Localizable {
    SERVICES_REQUEST_TIMEOUT_MESSAGE("services_request_timeout_message"),
    SERVICES_REQUEST_TIMEOUT_BUTTON_TITLE_PRIMARY("services_request_timeout_buttontitle_primary"),
    SERVICES_REQUEST_TIMEOUT_BUTTON_TITLE_SECONDARY("services_request_timeout_buttontitle_secondary"),
    SERVICES_NOT_AVAILABLE_IN_CATEGORY_TITLE("services_not_available_in_category_title"),
    SERVICES_NOT_AVAILABLE_IN_CATEGORY_TEXT("services_not_available_in_category_text"),
    SERVICES_YOUR_SERVICES_SUSPEND_TITLE("services_your_services_suspend_title"),
    SERVICES_DATA_RENEWABLE_TITLE("services_data_renewable_title"),
    SERVICES_DATA_ONETIME_TITLE("services_data_onetime_title"),
    SERVICES_EXP_DATE("services_exp_date"),
    SERVICES_DETAILS_ALREADY_CANCELLED("services_details_already_cancelled"),
    /**
     * These two keys use the soc_card prefix rather than services_, so a search of the
     * translations for services_ will not find them; the manager looks up the string, not the
     * constant name.
     */
    SERVICES_CARD_CANCELLED("soc_card_cancelled"),
    SERVICES_CARD_WILL_ACTIVATE("soc_card_will_activate"),
    SERVICES_DETAILS_EXP_DATE("services_details_exp_date"),
    SERVICES_CANCEL_EXP_DATE("services_cancel_exp_date");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
