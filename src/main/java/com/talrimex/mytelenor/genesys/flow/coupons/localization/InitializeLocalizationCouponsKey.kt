/*
 * Maps each piece of coupons-flow text to a lookup key and resolves it to a display string through
 * the app's localisation manager. Callers pick a constant and call localized(), as CouponsActivity
 * does for the feedback screen. Nothing is cached here, so each call fetches the current text for
 * the key. Several constant names differ from their key strings, so search by key string when
 * matching against translation data.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

/**
 * Only the key string is used for the lookup. Renaming a constant changes no text, but editing a
 * key string points that constant at different text.
 */
enum class InitializeLocalizationCouponsKey(override val key: String) : Localizable {

    /**
     * FAQ questions and answers are matched by their shared number, from 1 to 10. Adding an
     * eleventh pair means adding both a question key and an answer key.
     */
    COUPONS_FAQ_HEADER("coupons_faq_header"),
    COUPONS_QUESTION_1("coupons_faq_q1"),
    COUPONS_QUESTION_2("coupons_faq_q2"),
    COUPONS_QUESTION_3("coupons_faq_q3"),
    COUPONS_QUESTION_4("coupons_faq_q4"),
    COUPONS_QUESTION_5("coupons_faq_q5"),
    COUPONS_QUESTION_6("coupons_faq_q6"),
    COUPONS_QUESTION_7("coupons_faq_q7"),
    COUPONS_QUESTION_8("coupons_faq_q8"),
    COUPONS_QUESTION_9("coupons_faq_q9"),
    COUPONS_QUESTION_10("coupons_faq_q10"),
    COUPONS_ANSWER_1("coupons_faq_a1"),
    COUPONS_ANSWER_2("coupons_faq_a2"),
    COUPONS_ANSWER_3("coupons_faq_a3"),
    COUPONS_ANSWER_4("coupons_faq_a4"),
    COUPONS_ANSWER_5("coupons_faq_a5"),
    COUPONS_ANSWER_6("coupons_faq_a6"),
    COUPONS_ANSWER_7("coupons_faq_a7"),
    COUPONS_ANSWER_8("coupons_faq_a8"),
    COUPONS_ANSWER_9("coupons_faq_a9"),
    COUPONS_ANSWER_10("coupons_faq_a10"),
    COUPONS_HEADER("coupons_header"),
    /**
     * The key string is spelled differently from the constant name, and lookups use the key as
     * written.
     */
    COUPONS_FAQ_FLACK("coupons_faq_fleck"),
    /**
     * The constant says ACTIVE while the key says activate.
     */
    COUPONS_ACTIVE_BTN("coupons_activate_btn"),
    COUPONS_DETAILS_BTN("coupons_details_btn"),
    COUPONS_RULES_NOTIFICATION_TITLE("coupons_rules_notification_title"),
    COUPONS_RULES_NOTIFICATION_TXT("coupons_rules_notification_txt"),
    COUPONS_RULES_NOTIFICATION_BOOKMATE_TITLE("coupons_bookmate_notification_title"),
    COUPONS_RULES_NOTIFICATION_BOOKMATE_TXT("coupons_bookmate_notification_txt"),
    COUPONS_INFO_BOOKMATE_TITLE("coupons_bookmate_info_title"),
    COUPONS_INFO_BOOKMATE_TXT("coupons_bookmate_info_txt"),
    COUPONS_ACTIVATE_CODE("coupons_activate_code"),
    COUPONS_ACTIVATE_CODE_COPY("coupons_activate_code_copy"),
    /**
     * Each error case has a title, text and button triple: a generic one, then expired, not-yet
     * and unavailable.
     */
    COUPONS_ERROR_TITLE("coupons_error_title"),
    COUPONS_ERROR_TXT("coupons_error_txt"),
    COUPONS_ERROR_BTN("coupons_error_btn"),
    COUPONS_ERROR_EXPIRED_TITLE("coupons_error_expired_title"),
    COUPONS_ERROR_EXPIRED_TXT("coupons_error_expired_txt"),
    COUPONS_ERROR_EXPIRED_BTN("coupons_error_expired_btn"),
    COUPONS_ERROR_NOTYET_TITLE("coupons_error_notyet_title"),
    COUPONS_ERROR_NOTYET_TXT("coupons_error_notyet_txt"),
    COUPONS_ERROR_NOTYET_BTN("coupons_error_notyet_btn"),
    COUPONS_ERROR_UNAVAILABLE_TITLE("coupons_error_unavailable_title"),
    COUPONS_ERROR_UNAVAILABLE_TXT("coupons_error_unavailable_txt"),
    COUPONS_ERROR_UNAVAILABLE_BTN("coupons_error_unavailable_btn"),
    COUPONS_DETAILS_HEADER("coupons_details_header"),
    COUPONS_DETAILS_TITLE("coupons_details_title"),
    COUPONS_DETAILS_BACK_BTN("coupons_details_back_btn"),
    /**
     * This is distinct from COUPONS_HEADER: its key is "coupons_header_coupon", not
     * "coupons_header".
     */
    COUPONS_PAGE_HEADER("coupons_header_coupon"),
    COUPONS_ACTIVATE_ONLINE_TITLE("coupons_activate_online_title"),
    COUPONS_ACTIVATE_ONLINE_TXT("coupons_activate_online_txt"),
    COUPONS_ACTIVATE_END("coupons_activate_end"),
    COUPONS_ACTIVATE_STORE_TITLE("coupons_activate_store_title"),
    COUPONS_ACTIVATE_STORE_TXT("coupons_activate_store_txt"),
    COUPONS_ACTIVATE_ONLINELOCAL_TITLE("coupons_activate_onlinelocal_title"),
    COUPONS_ACTIVATE_ONLINELOCAL_TXT("coupons_activate_onlinelocal_txt"),
    COUPONS_FEEDBACK_FLACK_TITLE("coupons_feedback_fleck_title"),
    COUPONS_FEEDBACK_FLACK_TXT("coupons_feedback_fleck_txt"),
    COUPONS_FEEDBACK_FLACK_BTN("coupons_feedback_fleck_btn"),
    /**
     * These six feedback-screen keys are passed in this order to CustomFeedbackDataClass by
     * CouponsActivity.showFeedbackScreen.
     */
    COUPONS_FEEDBACK_SCREEN_TITLE("coupons_feedback_screen_title"),
    COUPONS_FEEDBACK_SCREEN_RATE1("coupons_feedback_screen_rate1"),
    COUPONS_FEEDBACK_SCREEN_RATE2("coupons_feedback_screen_rate2"),
    COUPONS_FEEDBACK_SCREEN_RATE3("coupons_feedback_screen_rate3"),
    COUPONS_FEEDBACK_SCREEN_SEND_BTN("coupons_feedback_screen_send_btn"),
    COUPONS_FEEDBACK_SCREEN_CANCEL_BTN("coupons_feedback_screen_cancel_btn"),
    COUPONS_ASZF("coupons_aszf"),
    /**
     * The semicolon ends the constant list, which Kotlin requires before the enum can declare
     * members.
     */
    COUPONS_BRAND_SHOP("coupons_brand_shop");

    override fun localized(): String {
        // Every call goes through DependencyFactory.localisationManager, so it needs that manager
        // to be available whenever localized() runs.
        return DependencyFactory.localisationManager.getText(this.key)
    }
}
