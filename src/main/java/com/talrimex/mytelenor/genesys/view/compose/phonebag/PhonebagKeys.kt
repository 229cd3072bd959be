/*
 * Lists the text keys used by the phonebag screens and turns each into display text through the
 * shared localisation manager whenever it is asked.
 */
package com.talrimex.mytelenor.genesys.view.compose.phonebag

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

/**
 * Only the key string is looked up, and it can differ from the constant name, as
 * PHONEBAG_SIGNUP_VERIFY_DATA uses phonebag_bottomsheet_title, so editing a string changes which
 * text appears.
 */
internal enum class PhonebagKeys(override val key: String) : Localizable {
    PHONEBAG_LOADING_TXT("phonebag_loading_txt"),
    PHONEBAG_GIVEAWAY_HEADER("giveaway_header"),
    PHONEBAG_SIGNUP_BUTTON("giveaway_signup_btn"),
    PHONEBAG_SIGNUP_VERIFY_DATA("phonebag_bottomsheet_title"),
    PHONEBAG_SIGNUP_NAME("phonebag_bottomsheet_name"),
    PHONEBAG_SIGNUP_EMAIL("phonebag_bottomsheet_email"),
    PHONEBAG_SIGNUP_SEND_BUTTON("phonebag_bottomsheet_send_btn"),
    PHONEBAG_SIGNUP_CANCEL_BUTTON("phonebag_bottomsheet_cancel_btn"),

    PHONEBAG_POPUP_TITLE("phonebag_popup_title"),
    PHONEBAG_POPUP_TXT("phonebag_popup_txt"),
    PHONEBAG_ACCEPT_PRIZE_BUTTON("phonebag_popup_coupons_btn"),
    PHONEBAG_DISMISS_PRIZE_BUTTON("phonebag_popup_back_btn"),

    PHONEBAG_ERROR_TITLE("phonebag_error_title"),
    PHONEBAG_ERROR_TXT("phonebag_error_txt"),
    PHONEBAG_ERROR_TRYAGAIN_BTN("phonebag_error_tryagain_btn"),
    PHONEBAG_ERROR_BACK_BTN("phonebag_error_back_btn"),

    PHONEBAG_ERROR_POPUP_TITLE("phonebag_error_popup_title"),
    PHONEBAG_ERROR_POPUP_TXT("phonebag_error_popup_txt"),
    PHONEBAG_ERROR_POPUP_BTN("phonebag_error_popup_btn");


    override fun localized(): String {
        // The text is fetched from DependencyFactory.localisationManager on every call and never
        // stored here, so the next call picks up any change in the manager's texts.
        return DependencyFactory.localisationManager.getText(key)
    }
}
