/*
 * Maps the texts of the prospect welcome screen, prospect tiles, registration form, cookie button
 * and result dialogs to string keys, and fetches each one through the shared localisation manager.
 * The keys mix the welcome_, prospect_, xmasprospect_ and options_ prefixes, so searching for
 * texts by one prefix misses some of them. As in the sibling enums, the constant holds only the
 * key, and text is looked up each time localized() runs.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class ProspectLocalizationKey (override val key: String): Localizable {

    WELCOME_SCREEN_TOOLBAR_TITLE("xmasprospect_nav_title"),

    WELCOME_SCREEN_TITLE("welcome_title"),

    WELCOME_SCREEN_TEXT("welcome_text"),

    WELCOME_SCREEN_EXISTING_CLIENT_BUTTON_TEXT("welcome_existingclient_btn"),

    WELCOME_SCREEN_NEW_CLIENT_BUTTON_TEXT("welcome_newclient_btn"),

    SUBSCRIPTION_REGISTRATION_CAROUSEL_BANNER_TITLE("prospect_title0"),

    /**
     * The three fleck tiles use numbered keys, prospect_fleck1 to prospect_fleck3, while the
     * tourist tile has a named key.
     */
    PROSPECT_TILE_REGISTRATION_TITLE("prospect_fleck1"),

    PROSPECT_TILE_CARD_ACTIVATION_TITLE("prospect_fleck2"),

    PROSPECT_TILE_SPOT_FINDER_TITLE("prospect_fleck3"),

    PROSPECT_TILE_TOURIST_TITLE("prospect_tile_tourist"),

    SUBSCRIPTION_REGISTRATION_UPPER_CARD_TITLE("xmasprospect_title1"),

    SUBSCRIPTION_REGISTRATION_UPPER_CARD_TEXT("xmasprospect_text1"),

    /**
     * Each form input has two keys: a _title key for its label and an _example key for its hint.
     */
    SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_LASTNAME_INPUT_LABEL("xmasprospect_lastname_title"),

    SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_LASTNAME_INPUT_HINT("xmasprospect_lastname_example"),

    SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_FIRSTNAME_INPUT_LABEL("xmasprospect_firstname_title"),

    SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_FIRSTNAME_INPUT_HINT("xmasprospect_firstname_example"),

    SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_EMAIL_INPUT_LABEL("xmasprospect_email1_title"),

    SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_EMAIL_INPUT_HINT("xmasprospect_email1_example"),

    SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_EMAIL_AGAIN_INPUT_LABEL("xmasprospect_email2_title"),

    SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_EMAIL_AGAIN_INPUT_HINT("xmasprospect_email2_example"),

    /**
     * Only the repeated email field has an error-message key.
     */
    SUBSCRIPTION_REGISTRATION_BOTTOM_CARD_EMAIL_AGAIN_INPUT_ERROR("xmasprospect_email2_errormessage"),

    SUBSCRIPTION_REGISTRATION_TERMS_OF_USE_CHECKBOX_TEXT("xmasprospect_termsandconditions_text"),

    SUBSCRIPTION_REGISTRATION_BUTTON_TEXT("xmasprospect_btn"),

    /**
     * The cookie consent button takes its text from an options_ key, not from a prospect key.
     */
    COOKIE_CONSENT_BUTTON("options_cookiepro_title"),

    SUCCESS_SCREEN_DIALOG_TITLE("xmasprospect_successful_title"),

    SUCCESS_SCREEN_DIALOG_TEXT("xmasprospect_successful_text"),

    SUCCESS_SCREEN_DIALOG_BUTTON_TEXT("xmasprospect_successful_btn"),

    FAIL_SCREEN_DIALOG_TITLE("xmasprospect_unsuccessful_title"),

    FAIL_SCREEN_DIALOG_TEXT("xmasprospect_unsuccessful_text"),

    FAIL_SCREEN_DIALOG_BUTTON_TEXT("xmasprospect_unsuccessful_btn");

    /**
     * Calls getText with the key each time and stores nothing, so every call reflects the
     * manager's current text for that key.
     */
    override fun localized(): String  = DependencyFactory.localisationManager.getText(key)
}
