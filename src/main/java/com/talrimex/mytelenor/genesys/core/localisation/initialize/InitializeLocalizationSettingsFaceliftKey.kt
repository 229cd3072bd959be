/*
 * Supplies the settings screen texts for the up-to-date app version card and for the language and
 * theme bottom sheets. Each constant is resolved by passing its options_ key to
 * DependencyFactory's localisation manager.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class InitializeLocalizationSettingsFaceliftKey(override val key: String) : Localizable {
    APP_VERSION_TITLE_UP_TO_DATE("options_up_to_date_version_card_title"),
    APP_VERSION_SUBTITLE("options_up_to_date_card_description"),

    BOTTOMSHEET_LANGUAGE_TITLE("options_lang_bottomsheet_language_title"),
    /**
     * HUN_LANG and ENG_LANG give the labels of the two language options, and their keys are
     * localisation keys rather than language codes.
     */
    BOTTOMSHEET_LANGUAGE_HUN_LANG("options_lang_bottomsheet_hungarian_option"),
    BOTTOMSHEET_LANGUAGE_ENG_LANG("options_lang_bottomsheet_english_option"),
    BOTTOMSHEET_LANGUAGE_BUTTON("options_lang_bottomsheet_change_language_btn"),

    BOTTOMSHEET_THEME_TITLE("options_theme_bottomsheet_theme_title"),
    BOTTOMSHEET_THEME_LIGHT_MODE("options_theme_bottomsheet_light_theme_option"),
    BOTTOMSHEET_THEME_DARK_MODE("options_theme_bottomsheet_dark_theme_option"),
    BOTTOMSHEET_THEME_BUTTON("options_theme_bottomsheet_change_theme_btn"),
    ;

    override fun localized(): String = DependencyFactory.localisationManager.getText(key)
}
