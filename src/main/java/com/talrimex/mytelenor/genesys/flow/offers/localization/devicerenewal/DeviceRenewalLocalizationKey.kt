/*
 * Lists the text keys of the device renewal screens as Localizable enum entries; each entry's
 * localized() sends its key to the localisation manager from DependencyFactory and returns
 * whatever text comes back, without caching.
 */
package com.talrimex.mytelenor.genesys.flow.offers.localization.devicerenewal

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

/**
 * key overrides a member declared by Localizable, so code handling any Localizable can read the
 * raw key.
 */
enum class DeviceRenewalLocalizationKey(
    override val key: String,
) : Localizable {
    /**
     * Lookups use the string argument, not the constant name, so renaming a constant keeps the
     * same text, while editing a string points it at another entry.
     */
    DEVICE_RENEWAL_FIRST_INSTALLMENT("device_renewal_first_installment"),
    DEVICE_RENEWAL_INTEREST_FREE("device_renewal_interest_free"),
    DEVICE_RENEWAL_FULL_PRICE("device_renewal_full_price"),
    DEVICE_RENEWAL_TARIFF_DISCOUNT("device_renewal_tariff_discount"),
    DEVICE_RENEWAL_PAYABLE_MONTHLY("device_renewal_payable_monthly"),
    DEVICE_RENEWAL_CHOOSE("device_renewal_choose"),
    DEVICE_RENEWAL_FTHO("device_renewal_ftho"),
    DEVICE_RENEWAL_MINUS("device_renewal_minus"),
    DEVICE_RENEWAL_X("device_renewal_x"),
    DEVICE_RENEWAL_CURRENCY("device_renewal_currency"),
    DEVICE_RENEWAL_FTHO_FORMATED("device_renewal_ftho_formated"),
    DEVICE_RENEWAL_MODIFY("device_renewal_modify"),
    DEVICE_RENEWAL_OFFERS_AVAILABLE("device_renewal_offers_available"),
    DEVICE_RENEWAL_OFFERS_CHOOSE("device_renewal_offers_choose"),
    DEVICE_RENEWAL_OFFERS("device_renewal_offers"),
    DEVICE_RENEWAL_SMALLPRINT("device_renewal_smallprint"),
    DEVICE_RENEWAL_AMOUNTTOPAY("device_renewal_amounttopay"),
    DEVICE_RENEWAL_TECH_DETAILS("device_renewal_tech_details"),
    DEVICE_RENEWAL_EKOMFORT("device_renewal_ekomfort"),
    DEVICE_RENEWAL_COLON("device_renewal_colon"),
    DEVICE_RENEWAL_ORDER_NEXT("device_renewal_order_next"),
    DEVICE_RENEWAL_ORDER_BACK("device_renewal_order_back"),
    DEVICE_RENEWAL_PROMO("device_renewal_promo"),
    DEVICE_RENEWAL_OFFER_DETAILS("device_renewal_offer_details"),
    DEVICE_RENEWAL_ENERGY_EFFICIENCY("device_renewal_energy_efficiency"),
    DEVICE_RENEWAL_CLOSE("device_renewal_close"),
    DEVICE_RENEWAL_LOADING("device_renewal_loading"),
    DEVICE_RENEWAL_CHARGER_INCLUDED("device_renewal_charger_included"),
    DEVICE_RENEWAL_CHARGER_NOT_INCLUDED("device_renewal_charger_not_included"),
    DEVICE_RENEWAL_PROBLEM_TECH("device_renewal_problem_tech"),
    DEVICE_RENEWAL_PROBLEM_ALERT("device_renewal_problem_alert"),
    /**
     * Unlike the other entries, this key has no device_renewal_ prefix.
     */
    INFLATION("inflation"),

    /**
     * After the trailing comma, this semicolon closes the entry list so members can follow.
     */
    ;

    /**
     * This is the same lookup as in DeviceRenewalAccessibilityKey, and it is repeated on every
     * call.
     */
    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key = key)
    }

}
