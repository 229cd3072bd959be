/*
 * Names the texts of the settings screen: its title, section headings, title and subtitle pairs
 * for each option card (language, theme, biometrics, vibration, app version, cookie consent,
 * terms, statements and rating), and the logout button. localized() passes a constant's key to the
 * shared localisation manager and fetches the text fresh on each call.
 */
package com.talrimex.mytelenor.genesys.core.localisation.settings

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class SettingsLocalizationKey(override val key: String) : Localizable {
    /**
     * Several keys break the options_ naming pattern (settings, theme_card_description,
     * statements_card_description and menu_footer_logout), so read the string here rather than
     * guessing it from the constant name.
     */
    TITLE("settings"),
    CUSTOMIZATION("options_customization_title"),
    APP_VERSION("options_app_version_title"),
    STATEMENTS("options_statements_title"),
    APP_RATING("options_feedback_title"),
    LANGUAGE_TITLE("options_language_card_title"),
    LANGUAGE_SUBTITLE("options_language_card_description"),
    THEME_TITLE("options_theme_card_title"),
    THEME_SUBTITLE("theme_card_description"),
    BIOMETRIC_TITLE("options_biometric_auth_card_title"),
    BIOMETRIC_SUBTITLE("options_biometric_auth_card_description"),
    VIBRATION_TITLE("options_vibration_card_title"),
    VIBRATION_SUBTITLE("options_vibration_card_description"),
    APP_VERSION_TITLE("options_new_version_card_title"),
    APP_VERSION_SUBTITLE("options_new_version_card_description"),
    APP_VERSION_TITLE_UP_TO_DATE("options_up_to_date_version_card_title"),
    APP_VERSION_SUBTITLE_UP_TO_DATE("options_up_to_date_card_description"),
    COOKIE_PRO_TITLE("options_cookiepro_title"),
    COOKIE_PRO_SUBTITLE("options_cookiepro_text"),
    TERMS_OF_USE_TITLE("options_terms_of_use_card_title"),
    TERMS_OF_USE_SUBTITLE("options_terms_of_use_card_description"),
    STATEMENTS_TITLE("options_statements_card_title"),
    STATEMENTS_SUBTITLE("statements_card_description"),
    APP_RATING_TITLE("options_rate_the_app_card_title"),
    APP_RATING_SUBTITLE("options_rate_the_app_card_description"),
    SECONDARY_BUTTON_TITLE("menu_footer_logout");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
