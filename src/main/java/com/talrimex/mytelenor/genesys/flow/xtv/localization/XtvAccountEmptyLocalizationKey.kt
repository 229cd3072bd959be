/*
 * Maps each text on the xtv flow's empty-account screen to a string key, and turns a key into
 * display text through the shared localisation manager when localized() is called.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class XtvAccountEmptyLocalizationKey(override val key: String) :
    Localizable {
    XTV_ACCOUNT_EMPTY_TITLE("xtv_account_empty_title"),
    XTV_ACCOUNT_EMPTY_DESCRIPTION("xtv_account_empty_text"),
    XTV_ACCOUNT_EMPTY_TV_SUBSCRIPTION("xtv_account_empty_tv_subscription"),
    XTV_ACCOUNT_EMPTY_TV_OFFERS("xtv_account_empty_tv_offers"),
    XTV_ACCOUNT_EMPTY_HOME_NET_TV("xtv_account_empty_homenet_tv"),
    XTV_ACCOUNT_EMPTY_ADD_NUMBER_BUTTON("xtv_account_empty_addnumber"),
    XTV_ACCOUNT_EMPTY_BACK_BUTTON("xtv_account_empty_back");

    /**
     * Nothing is cached here, so each call asks the manager again.
     */
    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
