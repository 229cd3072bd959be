/*
 * Names the texts of the xtv activation screens as enum constants that carry their lookup keys,
 * including the variant with a set-top box and the set-top box callback text. localized() turns a
 * constant into display text through the shared localisation manager.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class XtvActivateLocalizationKey(override val key: String) :
    Localizable {
    XTV_ACTIVATE_TOOLBAR_TITLE("xtv_confirm_menu"),
    XTV_ACTIVATE_DESCRIPTION("xtv_activate_text"),
    XTV_ACTIVATE_TOU("xtv_activate_aszf"),
    XTV_ACTIVATE_TOU_2("xtv_activate_aszf2"),
    XTV_ACTIVATE_FEE("xtv_activate_fee"),
    XTV_ACTIVATE_OK_BUTTON("xtv_activate_ok_button"),
    /**
     * This key is also used by the deactivation screen's secondary button, so both buttons show
     * one translated string.
     */
    XTV_ACTIVATE_CANCEL_BUTTON("xtv_confirm_cancel_button"),

    XTV_ACTIVATE_HBO_PAK_TEXT("xtv_activate_hbopak_text"),
    XTV_ACTIVATE_HBO_PAK_MAX_TEXT("xtv_activate_hbopak_max_text"),

    XTV_ACTIVATE_WITH_BOX_TITLE("xtv_activate_title2"),
    XTV_ACTIVATE_WITH_BOX_DESCRIPTION("xtv_activate_text2"),
    XTV_ACTIVATE_NEXT_BUTTON("xtv_activate_next_button"),
    XTV_SET_TOP_BOX_CALLBACK("xtv_settop_box_callback");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
