/*
 * Names the texts of the markets screen, from the header and feature list to the setting steps and
 * store buttons. Each is fetched via DependencyFactory's localisation manager whenever localized()
 * is called, and none of them is stored.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class InitializeLocalizationMarketsKey(override val key: String): Localizable{
    MARKETS_HEADER("markets_header"),
    MARKETS_MAIN_TITLE("markets_main_title"),
    MARKETS_MAIN_TXT("markets_main_txt"),
    MARKETS_MAIN_BTN("markets_main_btn"),
    MARKETS_FEATURES_TITLE("markets_features_title"),
    MARKETS_FEATURE1_TITLE("markets_feature1_title"),
    MARKETS_FEATURE1_TXT("markets_feature1_txt"),
    MARKETS_FEATURE2_TITLE("markets_feature2_title"),
    MARKETS_FEATURE2_TXT("markets_feature2_txt"),
    MARKETS_FEATURE3_TITLE("markets_feature3_title"),
    MARKETS_FEATURE3_TXT("markets_feature3_txt"),
    MARKETS_SECOND_TITLE("markets_second_title"),
    /**
     * The key ends in _text while the other markets entries use _txt. Lookup uses the string as
     * written, so the constant name does not have to match it.
     */
    MARKETS_SECOND_TXT("markets_second_text"),
    MARKETS_BALANCE_BTN("markets_balance_btn"),
    MARKETS_SETTING_STEPS("markets_setting_steps"),
    MARKETS_STEP1_A("markets_step1_a"),
    MARKETS_STEP2("markets_step2"),
    MARKETS_STEP3("markets_step3"),
    MARKETS_STORE_A_BTN("markets_store_a_btn"),
    MARKETS_DETAILS_BTN("markets_details_btn");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
