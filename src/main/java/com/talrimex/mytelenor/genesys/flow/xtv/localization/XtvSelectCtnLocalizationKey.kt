/*
 * Maps each CTN selector screen text to a string key, and turns that key into display text through
 * the shared localisation manager whenever localized() is called.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class XtvSelectCtnLocalizationKey(override val key: String) : Localizable {
    XTV_ACCOUNT_CTN_SELECTOR_TITLE("xtv_account_ctnselector_title"),
    XTV_ACCOUNT_CTN_SELECTOR_TEXT("xtv_account_ctnselector_text"),
    XTV_ACCOUNT_CTN_SELECTOR_SUBTITLE("xtv_account_ctnselector_subtitle"),
    XTV_ACCOUNT_CTN_SELECTOR_SUBSCRIPTION_LIST("xtv_account_ctnselector_subscription_list"),
    XTV_ACCOUNT_CTN_SELECTOR_DISABLED("xtv_account_ctnselector_disabled"),
    XTV_ACCOUNT_CTN_SELECTOR_NEXT("xtv_account_ctnselector_next");

    /**
     * The text is looked up again on every call and is not cached in the enum.
     */
    override fun localized(): String = DependencyFactory.localisationManager.getText(key)
}
