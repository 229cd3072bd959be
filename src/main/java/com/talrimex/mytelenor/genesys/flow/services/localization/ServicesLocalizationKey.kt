/*
 * Gives each text on the services screens a key string and looks that text up through the app's
 * shared localisation manager. Every constant implements Localizable, so callers can keep a
 * constant and ask for its text later. The lookup then reflects the manager's state at call time,
 * not a value fixed when the enum loads.
 */
package com.talrimex.mytelenor.genesys.flow.services.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

/**
 * Lookups use the key string, not the constant's name, so a name and its key may differ
 * (SERVICES_CARD_WILL_ACTIVATE uses soc_card_will_activate). Renaming a constant leaves the text
 * unchanged, but editing a key changes which entry is fetched.
 */
enum class ServicesLocalizationKey(override val key: String) : Localizable {
    /**
     * The key does not follow the constant's name, and the text shown is whatever is stored under
     * this key.
     */
    SERVICES_LOADING(key = "alabama_loading"),
    SERVICES_DATA_ONETIME_TITLE(key = "services_data_onetime_title"),
    SERVICES_DATA_RENEWABLE_TITLE(key = "services_data_renewable_title"),
    SERVICE_OFFERS(key = "service_offers"),
    SERVICE_DETAILS_TITLE(key = "service_details_title"),
    SERVICES_TOPUP_YOUR_BALANCE_NOTE_RECUCCING(key = "services_topup_your_balance_note_recurring"),
    SERVICES_TOPUP_YOUR_BALANCE_NOTE_ONE_TIME(key = "services_topup_your_balance_note_one_time"),
    SERVICES_FEE(key = "services_fee"),
    SERVICES_DETAIL_TOPUP_BTN(key = "services_detail_topup_btn"),
    SERVICE_CANCEL(key = "service_cancel"),
    CANCEL_ACTION_BTN(key = "cancel_action_btn"),
    ACTIVATE(key = "activate"),
    SERVICES_EXP_DATE(key = "services_exp_date"),
    SERVICES_CARD_WILL_ACTIVATE(key = "soc_card_will_activate"),
    SERVICES_DETAILS_EXP_DATE(key = "services_details_exp_date"),
    SERVICES_DETAILS_ALREADY_CANCELLED(key = "services_details_already_cancelled"),
    SERVICES_DETAIL_VALIDITY(key = "services_detail_validity"),
    SERVICES_NOT_AVAILABLE_IN_CATEGORY_TITLE(key = "services_not_available_in_category_title"),
    SERVICES_NOT_AVAILABLE_IN_CATEGORY_TEXT(key = "services_not_available_in_category_text"),
    /**
     * These three keys share a prefix and contain an ampersand. They are passed to getText exactly
     * as written.
     */
    FLACK_TITLE(key = "grab&go_message_fleck_title"),
    FLACK_DESCRIPTION(key = "grab&go_message_fleck_text"),
    FLACK_BUTTON(key = "grab&go_message_fleck_btn"),
    SERVICES_ORDER_RENEWABLE_CONFIRMATION_MESSAGE(key = "services_order_renewable_confirmation_message"),
    SERVICES_ORDER_ONETIME_CONFIRMATION_MESSAGE(key = "services_order_onetime_confirmation_message"),
    SERVICE_CONFIRM_TITLE(key = "service_confirm_title"),
    SERVICE_CANCEL_TITLE(key = "service_cancel_title"),
    SERVICES_CANCEL_EXP_DATE(key = "services_cancel_exp_date"),
    SERVICE_CANCEL_CONFIRMATION_NOTE(key = "service_cancel_confirmation_note"),
    SERVICES_SOC_ACTIVATION_SUCCESS_TEXT(key = "services_soc_activation_success_text"),
    SERVICES_SOC_ACTIVATION_SUCCESS_TITLE(key = "services_soc_activation_success_title"),
    SERVICES_RATE_THE_APP_BUTTON(key = "services_rate_the_app_btn"),
    SERVICES_OKAY_BUTTON(key = "services_okay_btn"),
    SERVICES_CANCEL_SUCCESS_TITLE(key = "services_cancel_success_title"),
    SERVICES_CANCEL_SUCCESS_TEXT(key = "services_cancel_success_text"),
    SERVICE_ORDER_POPUP_TITLE(key = "service_order_popup_title"),
    SERVICES_ORDER_RENEWABLE_CONFIRMATION_ERROR_MESSAGE(key = "services_order_renewable_confirmation_error_message"),
    SERVICES_ORDER_ONETIME_CONFIRMATION_ERROR_MESSAGE(key = "services_order_onetime_confirmation_error_message"),
    SERVICES_ORDER_ONETIME_CONFIRMATION_ERROR_TOPUP_BTN(key = "services_order_onetime_confirmation_error_topup_btn"),
    SERVICES_CANCEL_CONFIRMATION_ERROR_MESSAGE(key = "services_cancel_confirmation_error_message"),
    SERVICES_CANCEL_SUSPENDED_CONFIRMATION_ERROR_TIP(key = "services_cancel_suspended_confirmation_error_tip"),
    SERVICES_CANCEL_CONFIRMATION_ERROR_TIP(key = "services_cancel_confirmation_error_tip"),
    SUBSCRIPTION_SERVICES_CANCEL_SERVICE(key = "subscription_services_cancel_service"),
    /**
     * Unlike the other keys, this one is in upper case to match the constant name, and it is
     * passed to the lookup unchanged.
     */
    ERR_SERVICE_MANIPULATION_NOT_ENOUGH_BALANCE(key = "ERR_SERVICE_MANIPULATION_NOT_ENOUGH_BALANCE"),
    BACK_ACTION_BTN(key = "back_action_btn"),
    /**
     * The title is read from the app_cards_details key rather than a services-specific one.
     */
    SERVICES_NETWORKSECURITY_DETAIL_TITLE(key = "app_cards_details"),
    SERVICES_NETWORKSECURITY_GENERALTERMS(key = "services_details_networksecurity_generalterms_textbtn"),
    SERVICES_NETWORKSECURITY_DATAPROTECTION(key = "services_details_networksecurity_dataprotection_textbtn"),
    SERVICES_NETWORKSECURITY_CONFIRM_TEXT(key = "services_networksecurity_confirm_text");

    /**
     * Queries the localisation manager on every call with nothing cached here, so text changes in
     * the manager show up on the next call.
     */
    override fun localized(): String =
        DependencyFactory.localisationManager.getText(key)
}
