/*
 * Collects keys for startup loading, services, store finder, Barion redirect, dashboard and login
 * loading texts, plus default error-screen texts for top-up and invoices. Each constant's
 * localized() asks DependencyFactory's localisation manager for its key at call time, so nothing
 * is held in the enum.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class InitializeLocalizationKey(override val key: String) : Localizable {
    INITIALIZE_LOADING_TITLE("initialize_loading_title"),
    INITIALIZATION_START("initialization_start_text"),
    LOAD_TEXTBOOK("initialization_load_textbook_text"),
    CHECK_APPSID("initialization_check_appsid_text"),
    SERVICES_YOUR_SERVICES("services_your_services"),
    /**
     * The key is the bare word available, not a services_ key, so its text is whatever is stored
     * under that shared name.
     */
    SERVICES_CAN_BE_ORDERED("available"),
    SERVICES_SUSPENDED("services_suspended"),
    SHOPFINDER_ERROR("store_error"),
    //Facelifted topup error screen : defaults
    TOPUP_ERROR_TOOLBAR_TITLE("topup_error_toolbar_title"),
    TOPUP_ERROR_SCREEN_DEFAULT_MESSAGE("topup_error_screen_default_message"),
    TOPUP_ERROR_BUTTON("service_error_btn"),
    //Facelifted Invoices confirmation error screen : defaults
    INVOICE_ERROR_TOOLBAR_TITLE("topup_error_toolbar_title"),
    INVOICE_CONFIRMATION_ERROR_MESSAGE("invoice_confirmation_error_message"),
    INVOICE_ERROR_BUTTON("service_error_btn"),
    BARION_REDIRECT_TITLE("barion_redirect_title"),
    BARION_REDIRECT_TEXT("barion_redirect_text"),
    BARION_REDIRECT_BACKTOAPP_TITLE("barion_redirect_backtoapp_title"),
    BARION_REDIRECT_BACKTOAPP_TEXT("barion_redirect_backtoapp_text"),
    BARION_REDIRECT_CANCEL_BTN("barion_redirect_cancel_btn"),
    DASHBOARD_GAUGE_POSTPAID_BUTTON_TEXT("dashboard_getextra_btn"),

    // Services SOC v2
    SERVICES_DATA_ONETIME_TITLE("services_data_onetime_title"),
    SERVICES_DATA_RENEWABLE_TITLE("services_data_renewable_title"),

    // Login bottomsheet loading screen keys
    LOGIN_BOTTOM_SHEET_LOADING_LOADER_TEXT("login_bottomsheet_loading_loader_text"),
    LOGIN_BOTTOM_SHEET_LOADING_TITLE("login_bottomsheet_loading_title"),
    LOGIN_BOTTOM_SHEET_LOADING_TEXT("login_bottomsheet_loading_text");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
