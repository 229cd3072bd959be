/*
 * Maps each empty-account screen text to a string key and resolves it through the shared
 * localisation manager whenever localized() is called.
 */
package com.talrimex.mytelenor.genesys.flow.authentication.empty_account.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class EmptyAccountLocalizationKey(override val key: String) : Localizable {

    EMPTY_ACCOUNT_TITLE("accountlogin_empty_account_title"),
    EMPTY_ACCOUNT_TEXT("accountlogin_empty_account_text"),
    EMPTY_ACCOUNT_CONTINUE_SHOPPING_BTN("accountlogin_empty_account_yolo_existingcart_btn"),
    EMPTY_ACCOUNT_BUY_NEW_BTN("accountlogin_empty_account_yolo_new_btn"),
    EMPTY_ACCOUNT_DAP_BTN("accountdetails_dap_btn"),
    EMPTY_ACCOUNT_ADD_MOBILE_NUMBER_BTN("accountlogin_empty_account_btn"),
    EMPTY_ACCOUNT_LOGOUT_BTN("account_logout_btn");

    /**
     * Looks the key up again on every call, with no caching here, so the result follows whatever
     * text the manager holds at that moment.
     */
    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }

}
