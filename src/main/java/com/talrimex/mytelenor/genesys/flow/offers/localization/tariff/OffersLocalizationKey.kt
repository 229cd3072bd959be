/*
 * Lists the text keys for the offer screens: menu, details, fees, legal notices, confirmation and
 * documents. localized() resolves each key through the shared localisation manager when it is
 * called.
 */
package com.talrimex.mytelenor.genesys.flow.offers.localization.tariff

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

/**
 * Lookup matches the key string, not the constant name. Renaming a constant is harmless, but
 * changing its string changes which text is fetched.
 */
enum class OffersLocalizationKey(override val key: String) : Localizable {
    ALABAMA_MENU("alabama_menu"),
    ALABAMA_TITLE("alabama_title"),
    ALABAMA_SUBTITLE("alabama_subtitle"),
    ALABAMA_DETAILS("alabama_details"),
    ALABAMA_CARD_BUTTON("alabama_card_button"),
    ALABAMA_HELP("alabama_help"),
    ALABAMA_HELP2("alabama_help2"),
    ALABAMA_BASEFEE("alabama_basefee"),
    ALABAMA_ECOMFORT("alabama_ecomfort"),
    ALABAMA_LOYALTY("alabama_loyalty"),
    ALABAMA_DETAIL_TITLE("alabama_detail_title"),
    ALABAMA_CTN("alabama_ctn"),
    ALABAMA_LEGAL_NOTICE("alabama_legal_notice"),
    ALABAMA_LEGAL_NOTICE_LOYALTY("alabama_legal_notice_loyalty"),
    ALABAMA_CONFIRM_BUTTON("alabama_confirm_button"),
    ALABAMA_DOCUMENTS("alabama_documents"),
    ALABAMA_DOCUMENTS_TITLE("alabama_documents_title"),
    /**
     * Keep this key spelled exactly as it is, because the lookup must match it character for
     * character.
     */
    DEVICE_RENEWAL_FTHO_FORMATED("device_renewal_ftho_formated"),
    INFLATION("inflation");

    override fun localized(): String =
        DependencyFactory.localisationManager.getText(key)
}
