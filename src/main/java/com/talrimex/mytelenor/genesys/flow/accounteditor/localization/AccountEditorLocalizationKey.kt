/*
 * Binds each visible account editor text to a localisation key: titles, subscription badges, SMS
 * and DAP labels, and buttons. The enum stores only the key strings. Callers read localized() to
 * get the text from the localisation manager in DependencyFactory.
 */
package com.talrimex.mytelenor.genesys.flow.accounteditor.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class AccountEditorLocalizationKey(override val key: String) : Localizable {
    ACCOUNT_EDITOR_TITLE("editaccount_title"),
    ACCOUNT_EDITOR_ACCOUNT_DATA("editaccount_account_data"),
    ACCOUNT_EDITOR_CUSTOMER_TITLE("editaccount_primary_number_title"),
    ACCOUNT_EDITOR_CUSTOMER_PASSWORD("editaccount_password"),
    ACCOUNT_EDITOR_EDIT_PHONE_NUMBERS("editaccount_ctn_edit"),
    /**
     * The key prefixes are mixed ("editaccount_", "accountdetails_", "account_"), so each string
     * must match its entry in the localisation source exactly.
     */
    ACCOUNT_EDITOR_YOLO_ORDER_STATE("accountdetails_yolo_order_state"),
    ACCOUNT_EDITOR_ID("account_ca_identifier"),
    ACCOUNT_EDITOR_REMOVE_CUSTOMER("editaccount_remove_ca_btn"),

    //YOLO SUBSCRIPTION
    ACCOUNT_EDITOR_YOLO_CTN_REMOVE("accountdetails_yolo_ctn_remove"),

    //SUBSCRIPTION BADGES
    ACCOUNT_EDITOR_PREPAID_BADGE("accountdetails_prepaid_badge_label"),
    ACCOUNT_EDITOR_POSTPAID_BADGE("accountdetails_postpaid_badge_label"),
    ACCOUNT_EDITOR_MBI_BADGE("accountdetails_mbi_badge_label"),
    ACCOUNT_EDITOR_YOLO_BADGE("accountdetails_yolo_badge_label"),

    //SMS AND DAP
    ACCOUNT_EDITOR_SMS_TITLE("accountdetails_sms_ctn"),
    /**
     * Differs from the SMS title key only by the "_text" suffix; swapping the two would show the
     * body text as the heading.
     */
    ACCOUNT_EDITOR_SMS_CTN("accountdetails_sms_ctn_text"),
    ACCOUNT_EDITOR_DAP_BUTTON("accountdetails_dap_btn"),

    //BUTTONS
    ACCOUNT_EDITOR_ADD_BUTTON("accountdetails_add_btn"),
    /**
     * The semicolon closes the constant list, so new constants must go above it.
     */
    ACCOUNT_EDITOR_DELETE_ACCOUNT("editaccount_delete_account_btn");

    /**
     * Resolved anew on each call, so the enum keeps no copy of the text.
     */
    override fun localized(): String = DependencyFactory.localisationManager.getText(key)
}
