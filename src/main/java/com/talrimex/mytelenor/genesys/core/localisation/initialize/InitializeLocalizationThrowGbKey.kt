/*
 * Links each text in the gifting and drop1gig screens to a string key and fetches the text through
 * the shared localisation manager. Each constant stores only its key. localized() passes that key
 * to DependencyFactory.localisationManager.getText on every call, so the enum holds no text
 * itself. The constants are grouped by screen area: gifting entry, friend list, add-friend form,
 * feedback, the confirmation and delete bottom sheets, the edit list, the notification bar,
 * snackbars and errors.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

/**
 * key is the only thing sent to the manager. Renaming a constant leaves its text unchanged, while
 * editing a key string changes which entry is fetched.
 */
enum class InitializeLocalizationThrowGbKey (override val key: String): Localizable {

    THROW_SERVICE_GIFTING("services_gifting"),

    THROW_GIFTING_HEADER("gifting_header"),

    THROW_GIFTING_TITLE("gifting_drop1gig_title"),

    THROW_GIFTING_ONETIME("gifting_drop1gig_onetime"),

    /**
     * Has the same key as THROW_BOTTOM_SHEET_CONFIRMATION_FREE, so both resolve to the same text;
     * changing one key string splits them.
     */
    THROW_GIFTING_PRICE("gifting_drop1gig_free"),

    THROW_GB_HEADER("drop1gig_header"),

    THROW_GB_TITLE("drop1gig_title"),

    THROW_GB_TXT("drop1gig_txt"),

    THROW_GB_ADD_NEW_FRIEND("drop1gig_add_new_friend_fleck"),

    THROW_GB_EDIT_FRIEND_LIST_BUTTON("drop1gig_edit_friend_list_btn"),

    THROW_ADD_NEW_FRIEND_HEADER ("drop1gig_add_new_friend_header"),

    THROW_ADD_NEW_FRIEND_NUMBER ("drop1gig_new_phone_number"),

    THROW_ADD_NEW_FRIEND_NAME("drop1gig_new_friend_name"),

    THROW_ADD_NEW_FRIEND_BUTTON ("drop1gig_add_new_friend_btn"),

    THROW_FEEDBACK_TITLE ("drop1gig_success_title"),

    THROW_FEEDBACK_RATE_A ("drop1gig_success_rate_a"),

    THROW_FEEDBACK_RATE_B ("drop1gig_success_rate_b"),

    THROW_FEEDBACK_SEND_FEEDBACK_BUTTON("drop1gig_success_send_feedback_btn"),

    THROW_FEEDBACK_CLOSE_BUTTON ("drop1gig_success_close_btn"),

    THROW_BOTTOM_SHEET_CONFIRMATION_TITLE ("drop1gig_bottomsheet_confirm_title"),

    THROW_BOTTOM_SHEET_CONFIRMATION_QUESTION("drop1gig_bottomsheet_question"),

    THROW_BOTTOM_SHEET_CONFIRMATION_TXT ("drop1gig_bottomsheet_txt"),

    THROW_BOTTOM_SHEET_CONFIRMATION_SEND_BUTTON ("drop1gig_bottomsheet_send_btn"),

    /**
     * Uses the gifting_ price key rather than a drop1gig_bottomsheet_ key, so it always shows the
     * same text as THROW_GIFTING_PRICE.
     */
    THROW_BOTTOM_SHEET_CONFIRMATION_FREE("gifting_drop1gig_free"),

    THROW_BOTTOM_SHEET_CONFIRMATION_CANCEL_BUTTON ("drop1gig_bottomsheet_cancel_btn"),

    THROW_BOTTOM_SHEET_DELETE_CONTACT_TITLE ("drop1gig_bottomsheet_delete_contact_title"),

    THROW_BOTTOM_SHEET_DELETE_CONTACT_TXT ("drop1gig_bottomsheet_delete_contact_txt"),

    THROW_BOTTOM_SHEET_DELETE_CONTACT_DELETE_BUTTON ("drop1gig_bottomsheet_delete_contact_delete_btn"),

    THROW_BOTTOM_SHEET_DELETE_CONTACT_CANCEL_BUTTON ("drop1gig_bottomsheet_delete_contact_cancel_btn"),

    THROW_ANIMATION_SCREEN_TXT("drop1gig_interactive_screen_txt"),

    THROW_EDIT_FRIENDS_HEADER ("drop1gig_edit_friend_list_header"),

    THROW_EDIT_FRIENDS_BUTTON ("drop1gig_save_friend_list_btn"),

    THROW_EDIT_FRIENDS_SAVE_BUTTON ("drop1gig_edit_friend_save_btn"),

    /**
     * The free and paid notification-bar texts have separate keys, so each can be worded without
     * touching the other.
     */
    THROW_NOTIFICATION_BAR_FREE("drop1gig_free_notibar"),

    THROW_NOTIFICATION_BAR_PAID("drop1gig_payment_notibar"),

    THROW_SNACKBAR_EDIT_SUCCESS_TITLE("drop1gig_snackbar_edit_success_message_title"),

    THROW_SNACKBAR_EDIT_SUCCESS_TXT("drop1gig_snackbar_edit_success_message_txt"),

    THROW_SNACKBAR_EDIT_FAILED_TITLE("drop1gig_snackbar_edit_failed_message_title"),

    THROW_SNACKBAR_EDIT_FAILED_TXT("drop1gig_snackbar_edit_failed_message_txt"),

    THROW_SNACKBAR_DELETE_SUCCESS_TITLE("drop1gig_snackbar_delete_success_message_title"),

    THROW_SNACKBAR_DELETE_SUCCESS_TXT("drop1gig_snackbar_delete_success_message_txt"),

    THROW_SNACKBAR_DELETE_FAILED_TITLE("drop1gig_snackbar_delete_failed_message_title"),

    THROW_SNACKBAR_DELETE_FAILED_TXT("drop1gig_snackbar_delete_failed_message_txt"),

    THROW_ERROR_GENERAL_TITLE ("drop1gig_error_general_title"),

    THROW_ERROR_GENERAL_TXT ("drop1gig_error_general_txt"),

    THROW_ERROR_GENERAL_BUTTON ("drop1gig_error_btn"),

    /**
     * The manager matches on the key string, not the constant name, so trace a text from a screen
     * back to its constant by the key.
     */
    THROW_ERROR_RECIEVER_TITLE ("drop1gig_error_reciever_title"),

    THROW_ERROR_RECIEVER_TXT ("drop1gig_error_reciever_txt"),

    THROW_ERROR_PEROID_TITLE ("drop1gig_error_period_title"),

    THROW_ERROR_PEROID_TXT ("drop1gig_error_period_txt");

    /**
     * Calls getText again on every use and caches nothing here, so the result is whatever the
     * manager returns at that moment. What comes back for a key the manager lacks depends on
     * getText, not on this enum.
     */
    override fun localized(): String  = DependencyFactory.localisationManager.getText(key)
}
