/*
 * Names the texts for success, error, no-offer and loading states. Each constant carries its text
 * key, and localized() looks that key up through the shared localisation manager.
 */
package com.talrimex.mytelenor.genesys.flow.offers.localization.tariff

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class GeneralLocalizationKey(override val key: String) : Localizable {
    ALABAMA_SUCCESS_TITLE("alabama_success_title"),
    ALABAMA_SUCCESS_SUBTITLE("alabama_success_subtitle"),
    ALABAMA_BACK_DASHBOARD_BUTTON("alabama_back_dashboard_button"),
    ALABAMA_ERROR_TITLE("alabama_error_title"),
    ALABAMA_ERROR_TECH("alabama_error_tech"),
    ALABAMA_BACK_BUTTON("alabama_back_button"),
    ALABAMA_NO_OFFER_TITLE("alabama_no_offer_title"),
    ALABAMA_NO_OFFER_TEXT("alabama_no_offer_text"),
    ALABAMA_LOADING("alabama_loading");

    /**
     * The lookup runs on every call, not when the enum is created, so the text reflects what the
     * localisation manager holds at that moment.
     */
    override fun localized(): String =
        DependencyFactory.localisationManager.getText(key = key)
}
