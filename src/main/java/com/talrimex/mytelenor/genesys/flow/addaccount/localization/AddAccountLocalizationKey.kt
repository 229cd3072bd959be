/*
 * Maps each text used in the add-account flow to a string key and resolves it through the shared
 * localisation manager. Each constant stores its raw key, and `localized()` passes that key to
 * `DependencyFactory.localisationManager.getText`. Nothing is cached, so every call asks the
 * manager again.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class AddAccountLocalizationKey(override val key: String) : Localizable {
    ADD_ACCOUNT_ADDSUBSCRIBER_CTN_HINT("addsubscriber_ctn_hint"),
    ADD_ACCOUNT_ADDSUBSCRIBER_CTN_LABEL("addsubscriber_ctn_label"),
    ADD_ACCOUNT_ADDSUBSCRIBER_CTN_TIP("addsubscriber_ctn_tip"),
    ADD_ACCOUNT_ADDSUBSCRIBER_CTNNUMBER_HEADER("ctnnumber_header"),
    ADD_ACCOUNT_ADDSUBSCRIBER_TYPESELECTOR_TITLE("addsubscriber_typeselector_title"),
    ADD_ACCOUNT_ADDSUBSCRIBER_CUSTOMER_TIP("addsubscriber_customer_tip"),
    ADD_ACCOUNT_ADDSUBSCRIBER_SUBSCRIBER_TIP("addsubscriber_subscriber_tip"),
    ADD_ACCOUNT_ADDSUBSCRIBER_NO("no_action_btn"),
    ADD_ACCOUNT_ADDSUBSCRIBER_YES("yes_action_btn"),
    ADD_ACCOUNT_ADDSUBSCRIBER_CACODE_TITLE("addsubscriber_cacode_title"),
    ADD_ACCOUNT_ADDSUBSCRIBER_CACODE_HINT("addsubscriber_cacode_hint"),
    ADD_ACCOUNT_ADDSUBSCRIBER_CACODE_LABEL("addsubscriber_cacode_label"),
    ADD_ACCOUNT_ADDSUBSCRIBER_CACODE_TIP("addsubscriber_cacode_tip"),
    /**
     * This key has the `subscriptiondetails_` prefix instead of `addsubscriber_`, so it shares its
     * text with that other key namespace.
     */
    ADD_ACCOUNT_ADDSUBSCRIBER_CACODE_FORGET("subscriptiondetails_caupgrade_ident_forget"),
    ADD_ACCOUNT_ADDSUBSCRIBER_SMSCODE_HINT("addsubscriber_smscode_hint"),
    ADD_ACCOUNT_ADDSUBSCRIBER_SMSCODE_LABEL("addsubscriber_smscode_label"),
    ADD_ACCOUNT_ADDSUBSCRIBER_SMSCODE_LOGIN_HELP("login_help_btn"),
    /**
     * The semicolon ends the constant list, which Kotlin requires before the enum can declare
     * members.
     */
    ;

    /**
     * The text is resolved fresh on each call, so the result depends on the manager's state when
     * it is called, not when the enum was loaded.
     */
    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
