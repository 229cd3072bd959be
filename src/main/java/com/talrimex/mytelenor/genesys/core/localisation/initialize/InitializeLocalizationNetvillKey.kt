/*
 * Maps each Netvill screen text to a localisation key: onboarding, dashboard, partial and full
 * success, feedback, fail and last fail. localized() turns a constant into display text by passing
 * its key to the localisation manager held by DependencyFactory. Callers pick a constant and call
 * localized(). The enum stores no text itself, so the string shown is whatever the manager returns
 * for that key when the call is made.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class InitializeLocalizationNetvillKey(override val key: String) : Localizable {
    NETVILL_ONBOARDING_TITLE("netville_onboarding_title"),
    NETVILL_ONBOARDING_TXT("netville_onboarding_txt"),
    NETVILL_ONBOARDING_SUBTITLE("netville_onboarding_subtitle"),
    NETVILL_ONBOARDING_LIST1("netville_onboarding_list1"),
    NETVILL_ONBOARDING_LIST2("netville_onboarding_list2"),
    NETVILL_ONBOARDING_LIST3("netville_onboarding_list3"),
    NETVILL_ONBOARDING_BACK_BTN("netville_onboarding_back_btn"),
    NETVILL_ONBOARDING_START_BTN("netville_onboarding_start_btn"),

    NETVILL_DASHBOARD_HEADER("netville_dashboard_header"),
    NETVILL_DASHBOARD_TITLE("netville_dashboard_title"),
    NETVILL_DASHBOARD_TXT("netville_dashboard_txt"),
    NETVILL_DASHBOARD_START_BTN("netville_dashboard_start_btn"),
    NETVILL_DASHBOARD_DISABLED_BTN("netville_dashboard_disabled_btn"),

    NETVILL_NEXT_QUESTION_BTN("netville_next_question_btn"),

    /**
     * The SUCCESS constants read the partial_success keys, and FULL_SUCCESS_BTN below reads
     * netville_start_quiz_btn, so trace a text by its key string rather than by the constant name.
     */
    NETVILL_SUCCESS_TITLE("netville_partial_success_title"),
    NETVILL_SUCCESS_SUBTITLE("netville_partial_success_subtitle"),
    NETVILL_SUCCESS_TXT("netville_partial_success_txt"),
    NETVILL_SUCCESS_BTN("netville_partial_success_btn"),

    NETVILL_FULL_SUCCESS_TITLE("netville_full_success_title"),
    NETVILL_FULL_SUCCESS_SUBTITLE("netville_full_success_subtitle"),
    NETVILL_FULL_SUCCESS_TXT("netville_full_success_txt"),
    NETVILL_FULL_SUCCESS_BTN("netville_start_quiz_btn"),

    NETVILL_FEEDBACK_TITLE("netville_success_rating_title"),
    NETVILL_FEEDBACK_A("netville_win_rate_a"),
    NETVILL_FEEDBACK_B("netville_win_rate_b"),

    NETVILL_FAIL_TITLE("netville_fail_title"),
    NETVILL_FAIL_TXT("netville_fail_txt"),
    NETVILL_FAIL_TRYAGAIN_BTN("netville_fail_tryagain_btn"),
    NETVILL_FAIL_BACK_BTN("netville_fail_back_btn"),

    NETVILL_LAST_FAIL_TITLE("netville_last_fail_title"),
    NETVILL_LAST_FAIL_TXT("netville_last_fail_txt"),
    NETVILL_LAST_FAIL_BACK_BTN("netville_last_fail_back_btn")
    ;

    /**
     * The text is looked up again on every call rather than stored in the constant.
     */
    override fun localized(): String = DependencyFactory.localisationManager.getText(key)
}
