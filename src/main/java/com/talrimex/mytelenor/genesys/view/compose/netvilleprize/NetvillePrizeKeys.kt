/*
 * Maps each text on the prize-draw screens to a localisation key and looks its text up through the
 * shared localisation manager each time localized() is called. The screen text therefore follows
 * whatever the manager holds when the UI reads it.
 */
package com.talrimex.mytelenor.genesys.view.compose.netvilleprize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

/**
 * Only the key string is sent to the localisation manager. Renaming an entry keeps its text, but
 * editing a key string changes which text is shown.
 */
enum class NetvillePrizeKeys(override val key: String) : Localizable {

    LOADING_TXT(key = "phonebag_loading_txt"),
    GIVEAWAY_HEADER(key = "giveaway_header"),
    NETVILLE_SIGNUP_BUTTON(key = "netville_pricedraw_btn"),
    NETVILLE_NEW_GAME_BUTTON(key = "netville_start_netville_btn"),
    NETVILLE_SIGNUP_VERIFY_DATA(key = "phonebag_bottomsheet_title"),
    NETVILLE_SIGNUP_NAME(key = "phonebag_bottomsheet_name"),
    NETVILLE_SIGNUP_EMAIL(key = "phonebag_bottomsheet_email"),
    NETVILLE_SIGNUP_SEND_BUTTON(key = "phonebag_bottomsheet_send_btn"),
    NETVILLE_SIGNUP_CANCEL_BUTTON(key = "phonebag_bottomsheet_cancel_btn"),
    NETVILLE_POPUP_TITLE(key = "phonebag_popup_title"),
    NETVILLE_POPUP_TXT(key = "phonebag_popup_txt"),
    NETVILLE_ACCEPT_PRIZE_BUTTON(key = "phonebag_popup_coupons_btn"),
    NETVILLE_DISMISS_PRIZE_BUTTON(key = "phonebag_popup_back_btn"),

    /**
     * Keys for the error screen and error popup, kept apart from the normal-flow keys above.
     */
    NETVILLE_ERROR_TITLE(key = "phonebag_error_title"),
    NETVILLE_ERROR_TXT(key = "phonebag_error_txt"),
    NETVILLE_ERROR_TRYAGAIN_BTN(key = "phonebag_error_tryagain_btn"),
    NETVILLE_ERROR_BACK_BTN(key = "phonebag_error_back_btn"),
    NETVILLE_ERROR_POPUP_TITLE(key = "phonebag_error_popup_title"),
    NETVILLE_ERROR_POPUP_TXT(key = "phonebag_error_popup_txt"),
    NETVILLE_ERROR_POPUP_BTN(key = "phonebag_error_popup_btn"),
    ;

    /**
     * Reads DependencyFactory.localisationManager on every call and caches nothing, so the manager
     * must be available before any entry is localized.
     */
    override fun localized(): String = DependencyFactory.localisationManager.getText(key)
}
