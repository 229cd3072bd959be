/*
 * Maps each piece of subscriptions-screen text to a string key; localized() looks that key up in
 * the shared localisation manager on every call instead of storing the resulting text.
 */
package com.talrimex.mytelenor.genesys.flow.mysubscriptions.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class MySubscriptionsLocalizationKey(override val key: String): Localizable {
    MY_SUBSCRIPTIONS_TITLE("menu_mysubscriptions"),
    MY_SUBSCRIPTIONS_CUSTOMER_NAME("accountdetails_customer_name_label"),
    MY_SUBSCRIPTIONS_CUSTOMER_ACCOUNT("accountdetails_customer_account_label"),
    MY_SUBSCRIPTIONS_EDIT_ACCOUNT("accountdetails_edit_account_btn"),
    MY_SUBSCRIPTIONS_PREPAID_BADGE("accountdetails_prepaid_badge_label"),
    MY_SUBSCRIPTIONS_POSTPAID_BADGE("accountdetails_postpaid_badge_label"),
    MY_SUBSCRIPTIONS_MBI_BADGE("accountdetails_mbi_badge_label");

    /**
     * Nothing is cached here, so each call fetches the text again from the manager held by
     * DependencyFactory.
     */
    override fun localized(): String = DependencyFactory.localisationManager.getText(key)
}
