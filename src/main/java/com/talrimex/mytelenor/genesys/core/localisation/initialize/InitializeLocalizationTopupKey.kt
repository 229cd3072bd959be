/*
 * Names every text of the top-up screens by a topup_ string key and turns each into displayed text
 * through the shared localisation manager. The constants follow the screen flow: main page,
 * contact list, contact edit, new contact, amount selection, the confirmation and delete bottom
 * sheets, snackbars and feedback. Only the key strings reach the manager; constant names matter
 * only to Kotlin callers.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class InitializeLocalizationTopupKey(override val key: String) : Localizable {

    MAIN_PAGE_TOOLBAR_PREPAID_TITLE("topup_prepaid_toolbar_title"),

    MAIN_PAGE_TOOLBAR_POSTPAID_TITLE("topup_postpaid_toolbar_title"),

    MAIN_PAGE_SELECT_WHO_TO_TOPUP_TEXT("topup_whototopup_header"),

    MAIN_PAGE_FOR_MYSELF_TEXT("topup_tomyself_list"),

    MAIN_PAGE_FOR_CONTACT_TEXT("topup_tocontact_list"),

    MAIN_PAGE_PREPAID_TIP("topup_prepaid_tip_1"),

    /**
     * Postpaid has two tip keys and prepaid has one.
     */
    MAIN_PAGE_POSTPAID_TIP1("topup_postpaid_tip_1"),

    MAIN_PAGE_POSTPAID_TIP2("topup_postpaid_tip_2"),

    CONTACT_PAGE_TOOLBAR_TITLE("topup_contacts_toolbar_title"),

    CONTACT_PAGE_NEW_CONTACT_BUTTON_TEXT("topup_newcontact_list"),

    /**
     * The edit toggle's two labels are separate keys, topup_contacts_edit_btn and
     * topup_contacts_end_edit_btn.
     */
    CONTACT_PAGE_EDIT_ON_BUTTON_TEXT("topup_contacts_edit_btn"),

    CONTACT_PAGE_EDIT_OFF_BUTTON_TEXT("topup_contacts_end_edit_btn"),

    EDIT_PAGE_TOOLBAR_TITLE("topup_edit_contacts_toolbar_title"),

    EDIT_PAGE_PHONE_INPUT_FIELD_LABEL("topup_edit_contacts_phonenumber_text"),

    EDIT_PAGE_NICKNAME_INPUT_FIELD_LABEL("topup_edit_contacts_nickname_text"),

    EDIT_PAGE_SAVE_BUTTON_TEXT("topup_edit_contacts_btn"),

    NEW_CONTACT_PAGE_PHONE_INPUT_FIELD_LABEL("topup_phonenumber_text"),

    NEW_CONTACT_PAGE_CHECKBOX_TEXT("topup_addcontact_checkbox_text"),

    NEW_CONTACT_PAGE_NICKNAME_INPUT_FIELD_LABEL("topup_addcontact_nickname_text"),

    /**
     * Despite the constant name, the key is topup_chooseamount_btn, so this label shows whatever
     * the manager holds under that key.
     */
    NEW_CONTACT_PAGE_TOPUP_AND_SAVE_BUTTON_TEXT("topup_chooseamount_btn"),

    COUPON_PAGE_TOOLBAR_TITLE("topup_topupamount_toolbar_title"),

    COUPON_PAGE_TITLE("topup_topupamount_header"),

    COUPON_PAGE_TOPUP_BUTTON_TEXT("topup_topupamount_btn"),

    BOTTOMSHEET_TITLE("topup_bottomsheet_topup_confirmation_title"),

    BOTTOMSHEET_TEXT("topup_bottomsheet_topup_confirmation_text"),

    BOTTOMSHEET_USABILITY_TEXT("topup_bottomsheet_topup_confirmation_usability"),

    BOTTOMSHEET_AMOUNT_TITLE("topup_bottomsheet_topup_confirmation_amount"),

    BOTTOMSHEET_TOPUP_BUTTON_TEXT("topup_bottomsheet_topup_confirmation_topup_btn"),

    BOTTOMSHEET_CANCEL_BUTTON_TEXT("topup_bottomsheet_topup_confirmation_cancel_btn"),

    DELETE_BOTTOMSHEET_TITLE("topup_bottomsheet_delete_contact_title"),

    DELETE_BOTTOMSHEET_TEXT("topup_bottomsheet_delete_contact_text"),

    DELETE_BOTTOMSHEET_DELETE_BUTTON_TEXT("topup_bottomsheet_delete_contact_delete_btn"),

    DELETE_BOTTOMSHEET_CANCEL_BUTTON_TEXT("topup_bottomsheet_delete_contact_cancel_btn"),

    /**
     * All four snackbar keys are topup_snackbar_delete_ entries, even though the constant names
     * leave out delete.
     */
    SUCCESS_SNACKBAR_TEXT("topup_snackbar_delete_success_message_txt"),

    SUCCESS_SNACKBAR_BUTTON_TEXT("topup_snackbar_delete_success_action_btn"),

    FAIL_SNACKBAR_TEXT("topup_snackbar_delete_failed_message_txt"),

    FAIL_SNACKBAR_BUTTON_TEXT("topup_snackbar_delete_failed_action_btn"),

    TOPUP_FEEDBACK_TITLE("topup_feedback_title"),

    /**
     * Q1 and Q2 map to question1 and question2; a third question would need its own constant and
     * key.
     */
    TOPUP_FEEDBACK_Q1("topup_feedback_question1"),

    TOPUP_FEEDBACK_Q2("topup_feedback_question2"),

    TOPUP_FEEDBACK_SEND_BUTTON("topup_feedback_send_btn"),

    TOPUP_FEEDBACK_CLOSE_BUTTON("topup_feedback_close_btn");


    /**
     * Passes the key straight to getText on each call with no caching, the same way as the other
     * key enums in this package.
     */
    override fun localized(): String  = DependencyFactory.localisationManager.getText(key)
}
