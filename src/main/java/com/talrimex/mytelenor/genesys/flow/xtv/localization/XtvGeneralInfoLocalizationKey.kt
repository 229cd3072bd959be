/*
 * Collects the texts of the xtv result and info screens as enum constants carrying lookup keys.
 * These cover success and error after activation and deactivation, the two one-time-password login
 * prompts, the notice for an already active product and a general error. Several constants share
 * one key, so they always render the same text. localized() asks the shared localisation manager
 * for the key on each call.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class XtvGeneralInfoLocalizationKey(override val key: String) :
    Localizable {
    // activate
    XTV_ACTIVATE_SUCCESS_TITLE("xtv_activate_success_title"),
    XTV_ACTIVATE_SUCCESS_TEXT_TV("xtv_activate_success_text_tv"),
    XTV_ACTIVATE_SUCCESS_BUY_STREAMING_BUTTON("xtv_activate_success_buy_streaming_button"),

    XTV_ACTIVATE_SUCCESS_TEXT_STREAMING("xtv_activate_success_text_streaming"),
    XTV_ACTIVATE_SUCCESS_BUY_TV_BUTTON("xtv_activate_success_buy_tv_button"),

    /**
     * XTV_DEACTIVATE_SUCCESS_CONFIRM_END further down has the same key, so the activation and
     * deactivation success screens show one end-button text.
     */
    XTV_CONFIRM_SUCCESS_END_BUTTON("xtv_confirm_success_end_button"),

    XTV_ACTIVATE_ERROR_TITLE("xtv_activate_error_title"),
    /**
     * XTV_DEACTIVATE_ERROR_DESCRIPTION shares this key, and the back button below shares its key
     * with XTV_DEACTIVATE_ERROR_BUTTON_TEXT.
     */
    XTV_ACTIVATE_CONFIRM_ERROR_TEXT("xtv_confirm_error_text"),
    XTV_ACTIVATE_CONFIRM_ERROR_BACK_BUTTON("xtv_confirm_error_back_button"),

    // deactivate
    XTV_DEACTIVATE_SUCCESS_TEXT_TV("xtv_deactivate_success_text_tv"),
    XTV_DEACTIVATE_SUCCESS_TEXT_STREAMING("xtv_deactivate_success_text_streaming"),

    /**
     * XTV_DEACTIVATE_WITH_BOX_WITH_LOYALTY_SUCCESS_TITLE has the same key, so the simple and
     * loyalty variants share one title.
     */
    XTV_DEACTIVATE_SIMPLE_SUCCESS_TITLE("xtv_deactivate_success_title"),

    XTV_DEACTIVATE_WITH_BOX_WITH_LOYALTY_SUCCESS_TITLE("xtv_deactivate_success_title"),
    XTV_DEACTIVATE_WITH_BOX_WITH_LOYALTY_SUCCESS_DESCRIPTION("xtv_deactivate_success_text_tv_penalty"),

    XTV_DEACTIVATE_WITH_BOX_WITHOUT_LOYALTY_SUCCESS_TITLE("xtv_deactivate_success_text_title"),
    /**
     * This reuses the key of XTV_DEACTIVATE_SUCCESS_TEXT_TV, so the description matches the plain
     * TV success text.
     */
    XTV_DEACTIVATE_WITH_BOX_WITHOUT_LOYALTY_SUCCESS_DESCRIPTION("xtv_deactivate_success_text_tv"),

    XTV_DEACTIVATE_SUCCESS_CONFIRM_END("xtv_confirm_success_end_button"),
    XTV_DEACTIVATE_SUCCESS_CONFIRM_BOOK("xtv_confirm_book_button"),

    XTV_DEACTIVATE_ERROR_TITLE("xtv_deactivate_error_title"),
    XTV_DEACTIVATE_ERROR_DESCRIPTION("xtv_confirm_error_text"),
    XTV_DEACTIVATE_ERROR_BUTTON_TEXT("xtv_confirm_error_back_button"),

    // OTP home net
    XTV_OTP_LOGIN_HOME_NET_TITLE("xtv_otplogin_homenet_title"),
    XTV_OTP_LOGIN_HOME_NET_TEXT("xtv_otplogin_homenet_text"),
    XTV_OTP_LOGIN_HOME_NET_LOGIN_BUTTON("xtv_otplogin_homenet_loginbutton"),
    XTV_OTP_LOGIN_HOME_NET_CONTINUE("xtv_otplogin_homenet_continue"),

    // OTP empty
    XTV_OTP_LOGIN_EMPTY_TITLE("xtv_otplogin_empty_title"),
    XTV_OTP_LOGIN_EMPTY_TEXT("xtv_otplogin_empty_text"),
    XTV_OTP_LOGIN_EMPTY_ACCOUNT_LOGIN("xtv_otplogin_empty_account_login"),
    XTV_OTP_LOGIN_EMPTY_SMS("xtv_otplogin_empty_sms"),

    // user already has active xtv product
    XTV_CTN_ALREADY_HAS_ACTIVE_XTV_PRODUCT_TITLE("xtv_ctn_confirm_title"),
    XTV_CTN_ALREADY_HAS_ACTIVE_XTV_PRODUCT_TEXT("xtv_ctn_confirm_text"),
    XTV_CTN_ALREADY_HAS_ACTIVE_XTV_PRODUCT_BACK_BUTTON("xtv_ctn_confirm_back_button"),
    XTV_CTN_ALREADY_HAS_ACTIVE_XTV_PRODUCT_NEXT_BUTTON("xtv_ctn_confirm_next_button"),
    
    /**
     * These three keys lack the xtv_ prefix that every other key in this enum carries.
     */
    XTV_GENERAL_ERROR_TITLE("general_error_title"),
    XTV_GENERAL_ERROR_TEXT("general_error_message"),
    XTV_GENERAL_ERROR_BUTTON("general_error_button_title");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
