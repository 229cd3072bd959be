/*
 * Names the texts of two upgrade screens, an OTP login prompt and a rate switch flow with a
 * password input, through localisation keys. Each constant is resolved by DependencyFactory's
 * localisation manager when localized() is called. Only the key string reaches the manager. A
 * constant can therefore be renamed without changing its text, while editing a key string changes
 * which text is shown.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class InitializeLocalizationPromoDialogKey(override val key: String) : Localizable {
    TOOLBAR_TITLE("upgradescreen_otp_nav_title"),
    TITLE("upgradescreen_otp_title"),
    MESSAGE("upgradescreen_otp_body"),
    OPENABLE_LIST_TEXT("upgradescreen_otp_dropdown_btn"),
    LEARN_MORE_BUTTON_TITLE("upgradescreen_otp_learnmore_btn"),
    LOGIN_BUTTON_TITLE("upgradescreen_otp_login_btn"),
    EXTRA_INFO_MESSAGE("upgradescreen_otp_hint"),
    REGISTER_BUTTON_TITLE("upgradescreen_otp_create_btn"),
    LIST_ITEM_1("upgradescreen_otp_listitem_1"),
    LIST_ITEM_2("upgradescreen_otp_listitem_2"),
    LIST_ITEM_3("upgradescreen_otp_listitem_3"),

    /**
     * From here on, the TARIFF constants use upgradescreen_switch_ keys, except
     * TARIFF_CONTINUE_BUTTON_TITLE, which reads the generic continue_action_btn key.
     */
    TARIFF_TOOLBAR_TITLE("upgradescreen_switch_rates_nav_title"),
    TARIFF_TITLE("upgradescreen_switch_rates_title"),
    TARIFF_MESSAGE("upgradescreen_switch_rates_body1"),
    TARIFF_SECOND_MESSAGE("upgradescreen_switch_rates_body2"),
    TARIFF_TEL_NUMBER_HINT("upgradescreen_switch_rates_otp_hint"),
    TARIFF_INPUT_TITLE("upgradescreen_switch_rates_pass_title"),
    TARIFF_INPUT_HINT("upgradescreen_switch_rates_pass_hint"),
    TARIFF_CONTINUE_BUTTON_TITLE("continue_action_btn"),
    TARIFF_FORGOTTEN_PASSWORD_BUTTON_TITLE("upgradescreen_switch_forgot_pass_btn"),


    /**
     * TITLE2 and MESSAGE2 read the administration title and text keys, and the five list items
     * read listitem_1 through listitem_5 in order.
     */
    TARIFF_TITLE2("upgradescreen_switch_rates_administration_title"),
    TARIFF_MESSAGE2("upgradescreen_switch_rates_administration_text"),
    TARIFF_LIST_ITEM_1("upgradescreen_switch_rates_listitem_1"),
    TARIFF_LIST_ITEM_2("upgradescreen_switch_rates_listitem_2"),
    TARIFF_LIST_ITEM_3("upgradescreen_switch_rates_listitem_3"),
    TARIFF_LIST_ITEM_4("upgradescreen_switch_rates_listitem_4"),
    TARIFF_LIST_ITEM_5("upgradescreen_switch_rates_listitem_5"),
    TARIFF_LEARN_MORE_BUTTON_TITLE("upgradescreen_switch_rates_learnmore_btn"),
    ;

    override fun localized(): String = DependencyFactory.localisationManager.getText(key)
}
