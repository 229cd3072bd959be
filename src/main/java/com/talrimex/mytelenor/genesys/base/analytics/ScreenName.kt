/*
 * Maps each app screen to the exact text reported as its analytics screen name, and turns such
 * text back into an entry. ScreenViewEvent reads value to fill its bundle, while of() scans the
 * entries in declaration order with a case-insensitive comparison and throws when nothing matches.
 * Several entries share one value, so they report the same name and of() can only ever return the
 * first one declared. Values mix snake_case, CamelCase, upper case, text with spaces, a URI-like
 * string and a segmented layout that starts with j_.
 */
package com.talrimex.mytelenor.genesys.base.analytics

/**
 * value is the text that gets reported. of() ignores case but compares the whole string, so
 * spaces, slashes, hyphens and underscores must all match.
 */
enum class ScreenName(val value: String) {
    TERMS_AND_CONDITIONS("terms_and_conditions"),
    REDIRECT_PAYMENT("redirect_payment"),
    REDIRECT_GENERAL("redirect_general"),
    DASHBOARD("yettel_dashboard"),
    SUBSCRIPTIONS("subscriptions"),
    SUBSCRIPTION_DETAILS("subscriptions_details"),
    /**
     * CamelCase values still resolve from lower-case input, because of() ignores case. For
     * example, of("rightsubscriptiondetailsotp") returns SUBSCRIPTION_DETAILS_OTP.
     */
    SUBSCRIPTION_DETAILS_OTP("RightSubscriptionDetailsOTP"),
    SUBSCRIPTION_DETAILS_OTP_LOGIN("RightSubscriptionDetailsOTPLogin"),
    SUBSCRIPTION_DETAILS_ACCOUNT_OTP("RightSubscriptionDetailsAccountOTP"),
    /**
     * Has the same value as SUBSCRIPTION_DETAILS_ACCOUNT_OTP just above. Both report one name, and
     * of() on that string returns SUBSCRIPTION_DETAILS_ACCOUNT_OTP, never this entry.
     */
    SUBSCRIPTION_DETAILS_NEW_SALES("RightSubscriptionDetailsAccountOTP"),
    SUBSCRIPTION_DETAILS_ACCOUNT_OTP_IDENTIFICATION("RightSubscriptionDetailsAccountOTPIdentification"),
    SUBSCRIPTION_DETAILS_ACCOUNT_OTP_IDENTIFICATION_ERROR("RightSubscriptionDetailsAccountOTPIdentificationError"),
    SUBSCRIPTION_DETAILS_ACCOUNT_OTP_IDENTIFICATION_SUCCESS("RightSubscriptionDetailsAccountOTPIdentificationSuccess"),
    SUBSCRIPTIONS_CHANGE_SMS_TO_ACCOUNT("subscriptions_change_sms_to_account"),
    SUBSCRIPTIONS_CHANGE_ACCOUNT_TO_CA("subscriptions_change_account_to_ca"),
    SUBSCRIPTIONS_CHANGE_ACCOUNT_TO_CA_FORGET_PW("subscriptions_change_account_to_ca_forget_pw"),
    DASHBOARD_OTP("RightDashboardOTP"),
    EDIT_ACCOUNT("account_edit"),
    EDIT_ACCOUNT_PASSWORD_SUCCESS("account_edit_password_success"),
    EDIT_ACCOUNT_PASSWORD_ERROR("account_edit_password_error"),
    EDIT_MAIN_CTN("account_edit_primary_ctn"),
    EDIT_MAIN_CTN_ERROR("EditMainCTNError"),
    DELETE_ACCOUNT("account_edit_delete_account"),
    DELETE_ACCOUNT_SUCCESS("account_edit_delete_account_success"),
    DELETE_ACCOUNT_ERROR("account_edit_delete_account_error"),
    DELETE_USER("account_edit_delete_user"),
    ACCOUNT_EDIT_DELETE_CTN("account_edit_delete_ctn"),
    DELETE_USER_SUCCESS("account_edit_delete_user_success"),
    DELETE_USER_ERROR("account_edit_delete_user_error"),
    ACCOUNT_EDIT_DELETE_CTN_SUCCESS("account_edit_delete_ctn_success"),
    ACCOUNT_EDIT_DELETE_CTN_ERROR("account_edit_delete_ctn_error"),
    INSURANCE_RIGHT_OTP("RightInsuranceOtp"),
    INSURANCE_RIGHT_1PW("Insurance_right_1PW"),
    /**
     * These four entries cover every pairing of active yes/no with available yes/no. Each value
     * spells the pairing out in that order, active first.
     */
    INSURANCE_GENERAL_ACTIVE_NO_OFFER_YES("hs_insurance_active_no_available_yes"),
    INSURANCE_GENERAL_ACTIVE_YES_OFFER_YES("hs_insurance_active_yes_available_yes"),
    INSURANCE_GENERAL_ACTIVE_YES_OFFER_NO("hs_insurance_active_yes_available_no"),
    INSURANCE_GENERAL_ACTIVE_NO_OFFER_NO("hs_insurance_active_no_available_no"),
    INSURANCE_ACTIVE_DETAILS("hs_insurance_active_details"),
    INSURANCE_ACTIVATE_TERMINATE("hs_insurance_active_terminate"),
    INSURANCE_ACTIVATE_TERMINATE_SUCCESS("hs_insurance_active_terminate_success"),
    INSURANCE_ACTIVATE_TERMINATE_ERROR("hs_insurance_active_terminate_error"),
    /**
     * The order-flow values carry step numbers from step1 to step6, with 6a for success and 6b for
     * error. The number lives only in the text; nothing here sorts or checks entries by it.
     */
    HS_INSURANCE_ORDER_STEP1_START("hs_insurance_order_step1_start"),
    INSURANCE_SHOW_OFFER_ERROR("hs_insurance_available_show_offer_error"),
    INSURANCE_OFFER_CONTRACT_SUCCESS("InsuranceOfferContractSuccess"),
    INSURANCE_OFFER_CONTRACT_ERROR("InsuranceOfferContractError"),
    INSURANCE_OFFER_STORAGE("hs_insurance_order_step2_storage"),
    INSURANCE_OFFER_PACKAGE("hs_insurance_order_step3_package"),
    INSURANCE_OFFER_CONDITIONS("hs_insurance_order_step4_terms_and_conditions"),
    INSURANCE_OFFER_SUMMARY("hs_insurance_order_step5_summary"),
    INSURANCE_OFFER_SUCCESS("hs_insurance_order_step6a_success"),
    INSURANCE_OFFER_ERROR("hs_insurance_buy_step6b_error"),
    /**
     * An all-upper-case value still matches lower-case input in of(), because the comparison
     * ignores case.
     */
    SERVICES_CONFIRMATION_SUCCESS("SERVICES_ORDER_CONFIRMATION_SUCCESS"),
    LOGIN_WELCOME("login_welcome"),
    LOGIN_START("login_start"),
    LOGIN_SMS("login_sms"),
    LOGIN_CREATE_ACCOUNT("login_create_account"),
    LOGIN_CREATE_ACCOUNT_EMAIL_SENT("login_create_account_email_sent"),
    LOGIN_CREATE_ACCOUNT_EMAIL_FAIL("login_create_account_email_fail"),
    LOGIN_CREATE_ACCOUNT_ERROR("login_create_account_error"),
    LOGIN_CREATE_ACCOUNT_SUCCESS("login_create_account_success"),
    FORCE_UPDATE("force_update"),
    /**
     * Through of(), "login_account_2" resolves to LOGIN_ACCOUNT_2 even though the stored value
     * starts with a capital L.
     */
    LOGIN_ACCOUNT_1("Login_account_1"),
    LOGIN_ACCOUNT_2("Login_account_2"),
    LOGIN_ACCOUNT_3("Login_account_3"),
    LOGIN_ACCOUNT_FORGET_PW("login_account_forget_pw"),
    LOGIN_ACCOUNT_PW_REMINDER_SENT("login_account_pw_reminder_sent"),
    LOGIN_ACCOUNT_PW_REMINDER_ERROR("login_account_pw_reminder_error"),
    DASHBOARD_OTP_LOGIN("RightDashboardOTPLogin"),
    EDIT_ACCOUNT_PASSWORD_1("account_edit_password_1"),
    EDIT_ACCOUNT_PASSWORD_2("account_edit_password_2"),
    SUBSCRIPTION_DETAILS_ACCOUNT_OTP_IDENTIFICATION_VIDEO("RightSubscriptionDetailsAccountOTPIdentificationVideo"),
    TOPUP_START("topup_start"),
    SERVICES_INACTIVE_DETAILS("services_inactive_details"),
    TOPUP_SUBMIT_CTN("topup_submit_ctn"),
    TOPUP_CONFIRM("topup_confirm"),
    /**
     * Shares "topup_start" with TOPUP_START, which is declared first, so of("topup_start") always
     * returns TOPUP_START.
     */
    TOPUP_START_NEW("topup_start"),
    TOPUP_CHOOSE_VALUE_NEW("topup_choose_amount"),
    TOPUP_FOR_OTHER("topup_other"),
    TOPUP_ADD_NEW_CTN("topup_add_new_ctn"),
    TOPUP_MODIFY_CTN_NEW("topup_modify_ctn"),
    TOPUP_PAY_NEW("topup_pay_process"),
    TOPUP_FEEDBACK("topup_feedback"),
    MAINTENANCE("maintenance"),
    CONTACT("contact"),
    CONTACT_SEARCH_STORE("contact_store_map"),
    /**
     * Same value as CONTACT_SEARCH_STORE, so the reported name does not show whether a store was
     * found.
     */
    CONTACT_SEARCH_STORE_FOUND("contact_store_map"),
    SERVICES("services"),
    SERVICES_ERROR("Services_error"),
    /**
     * Shares "services" with SERVICES, so of("services") returns SERVICES.
     */
    SERVICES_MAIN("services"),
    /**
     * The available and not-available variants below are paired by shared values: summary list,
     * details and offers list. The reported name cannot tell the two of a pair apart, and of()
     * returns the earlier entry of each pair.
     */
    SERVICES_LIST_AVAILABLE("services_your_summary_list"),
    SERVICES_OFFER_DETAILS("services_details"),
    SERVICES_LIST_NOT_AVAILABLE("services_your_summary_list"),
    SERVICES_ACTIVE_DETAILS("services_details"),
    /**
     * Values with a space, like this one and SERVICES_CONFIRM_ORDER, resolve through of() only
     * when the space is included, because the comparison does not trim or normalise its input.
     */
    SERVICES_SUSPENDED_DETAILS("Services_suspended details"),
    SERVICES_CONFIRM_ORDER("Services_confirm order"),
    SERVICES_ORDER_SUCCESS("services_activate_success"),
    SERVICES_ORDER_ERROR("services_activate_error"),
    SERVICES_TERMINATE_SUCCESS("services_terminate_success"),
    SERVICES_TERMINATE_ERROR("services_terminate_error"),
    SERVICES_OFFER_AVAILABLE("services_your_offers_list"),
    SERVICES_OFFER_NOT_AVAILABLE("services_your_offers_list"),
    SERVICES_VOICE_LIST("services_voice_list"),
    SERVICES_DATA_LIST("services_data_list"),
    SERVICES_ROAMING_LIST("services_roaming_list"),
    SERVICES_ENTERTAINMENT_LIST("services_entertainment_list"),
    SERVICES_FILTER("services_filter"),
    SERVICES_PORTABILITY_LIST("services_portability_list"),
    SERVICE_VOICE_AND_DATA_LIST("service_voice_and_data_list"),
    BILLS("bills"),
    BILLS_DETAILS("bills_details"),
    BILLS_PAID_DETAILS("bills_paid_details"),
    BILLS_UNPAID_DETAILS("bills_unpaid_details"),
    BILLS_PAY("bills_pay_process"),
    BILLS_DETAILS_PDF("bills_details_pdf"),
    BILLS_FEEDBACK("bills_feedback"),
    /**
     * The three step-1 entries share one value, as do the two step-2 entries and the two step-3
     * entries. For those strings, of() returns RECONCILIATION_START, RECONCILIATION_SUBMIT_CTN and
     * RECONCILIATION_SMS_VALIDATION.
     */
    RECONCILIATION_START("reconciliation_step1_start"),
    RECONCILIATION_SHORT_OF_BALANCE("reconciliation_step1_start"),
    RECONCILIATION_NOT_IN_PERIOD("reconciliation_step1_start"),
    RECONCILIATION_SUBMIT_CTN("reconciliation_step2_submit_ctn"),
    RECONCILIATION_UNKNOWN_CTN("reconciliation_step2_submit_ctn"),
    RECONCILIATION_SMS_VALIDATION("reconciliation_step3_sms_validation"),
    RECONCILIATION_WRONG_SMS_CODE("reconciliation_step3_sms_validation"),
    RECONCILIATION_SET_NAME("reconciliation_step4_submit_name"),
    RECONCILIATION_SET_MOTHER_NAME("reconciliation_step5_submit_mother_name"),
    RECONCILIATION_SET_BIRTH_PLACE("reconciliation_step6_submit_birth_place"),
    RECONCILIATION_SET_BIRTH_DATE("reconciliation_step7_submit_birth_date"),
    RECONCILIATION_SELECT_ID_CARD("reconciliation_step8_select_id_card"),
    RECONCILIATION_SET_ID_CARD_NUMBER("reconciliation_step9_submit_id_card_number"),
    RECONCILIATION_SUMMARY("reconciliation_step10_summary"),
    /**
     * Outcomes after step 10 use step11 followed by a letter from a to e. RECONCILIATION_ERROR
     * carries no step number at all.
     */
    RECONCILIATION_SUCCESS("reconciliation_step11a_success"),
    RECONCILIATION_ERROR("reconciliation_error"),
    RECONCILIATION_ERROR_EXCEED_LIMIT("reconciliation_step11c_fail_exceed_limit"),
    RECONCILIATION_ERROR_WRONG_DATA("reconciliation_step11b_fail_wrong_data"),
    RECONCILIATION_ERROR_TECHNICAL("reconciliation_step11d_error_technical"),
    RECONCILIATION_ERROR_OTHER_SUBSCRIBER("reconciliation_step11e_fail_other_subscriber"),
    ADD_CTN_START("account_edit_add_ctn_start"),
    ADD_CTN_SET_OWNER("account_edit_add_ctn_choose_owner"),
    ADD_CTN_CA_VALIDATION("account_edit_add_ctn_choose_owner_account_validation"),
    ADD_CTN_SMS_VALIDATION("account_edit_add_ctn_choose_owner_sms_validation"),
    /**
     * Capital letters and a space both appear here. of() forgives the case but still needs the
     * space.
     */
    ADD_CTN_ERROR("Add CTN_error"),
    ADD_CTN_SUCCESS("account_edit_add_ctn_choose_owner_sms_validation_success"),
    ACCOUNT_EDIT_ADD_CTN_CHOOSE_OWNER_ACCOUNT_VALIDATION_VIDEOCHAT("account_edit_add_ctn_choose_owner_account_validation_videochat"),
    ACCOUNT_EDIT_ADD_CTN_CHOOSE_OWNER_ACCOUNT_VALIDATION_SUCCESS("account_edit_add_ctn_choose_owner_account_validation_success"),
    ACCOUNT_PROMO_LOGIN_ACCOUNT_1L ("Login_account_1L"),
    CONSENT_VIEW("consent"),
    XMAS2023_SUBSCRIPTION_REGISTRATION_SCREEN("xmas23_promoform"),
    XMAS2023_SUCCESS_SCREEN("xmas23_promoform_success"),
    XMAS2023_FAIL_SCREEN("xmas23_promoform_failed"),
    XMAS2023_OFFERS_DETAIL_PAGE_SCREEN("xmas23_offers"),
    ROAMING("roaming"),
    ROAMING_DETAILS("roaming_details"),
    ROAMING_DETAILS_ERROR("roaming_details_error"),
    NATIVE_OFFERS("offers"),
    YETTEL_TV("yetteltv"),
    SETTINGS("settings"),
    GRAB_N_GO_OTTHONNET("otthonnet"),
    ACCOUNT("account"),
    COUPONS("selfcareapp://coupons"),
    /**
     * From here on, most values follow one layout: j_ and a name, then the markers _s_, _a_, _v_,
     * _st_, _u_ and _r_ in that order, each followed by its own text. An empty slot leaves a
     * doubled underscore, as in _a__v_.
     */
    COUPONS_LIST("j_coupons_s_list_a__v__st__u__r_"),
    COUPONS_DETAILS("j_coupons_s_details_a__v__st__u__r_"),
    COUPONS_REDEEM_LOADING("j_coupons_s_details_a__v__st_animation_u__r_"),
    COUPONS_ACTIVATED_SCREEN("j_coupons_s_conversion_a__v__st__u__r_"),
    COUPONS_FAQ_SCREEN("j_coupons_s_information_a__v__st_faq_u__r_"),
    COUPONS_TERMSOFUSE_SCREEN("j_coupons_s_information_a__v__st_terms_u__r_"),
    /**
     * Same value as COUPONS_REDEEM_LOADING, which comes first, so of() on this string returns
     * COUPONS_REDEEM_LOADING.
     */
    COUPONS_OPENBOXANIMATION_SCREEN("j_coupons_s_details_a__v__st_animation_u__r_"),
    COUPONS_FEEDBACK_SCREEN("j_coupons_s_feedback_a__v__st__u__r_"),
    MARKETS_SCREEN("j_markets_s_list_a__v__st__u__r_"),
    QUIZ_GAME_TOPIC_SELECTIONS("j_quiz_s_landing_a_topic_selector_v__st__u__r_"),
    QUIZ_GAME_QUESTION_SCREEN("j_quiz_s_engagement_a_question_v__st__u__r_"),
    QUIZ_GAME_SUCCESS_SCREEN("j_quiz_s_conversion_a__v__st_win_u__r_success"),
    QUIZ_GAME_FAILED_SCREEN("j_quiz_s_conversion_a__v__st_try_again_u__r_failed"),
    SPEEDTEST_LANDING("j_speedtest_s_dashboard_a__v__st__u__r_"),
    /**
     * Same value as SPEEDTEST_LANDING, so feedback views are reported under the landing name, and
     * of() returns SPEEDTEST_LANDING.
     */
    SPEEDTEST_FEEDBACK("j_speedtest_s_dashboard_a__v__st__u__r_"),
    SPEEDTEST_PASSIVE_LANDING("j_passive-speedtest_s_landing_a__v__st__u__r_"),
    DEVICE_COLLECTIONS("j_device-collection_s_landing_a__v__st__u__r_"),
    WRAPPED("j_Yettel-wrapped_s_landing_a__v__st__u__r_"),
    PROSULI_MAIN_SCREEN("j_prosuli_s_landing_a__v__st__u__r_"),
    PROSULI_CONNECT_FOR_SCHOOLS("j_prosuli_s_conversion_a__v__st_connectschools_u__r_"),
    PROSULI_WHAT_IS_PROSULI("j_prosuli_s_conversion_a__v__st_descriptionprosuli_u__r_"),
    PROSULI_MINDFUL_NET("j_prosuli_s_conversion_a__v__st_tudatosnet_u__r_"),
    PROSULI_TRAINING("j_prosuli_s_conversion_a__v__st_accreditedtraining_u__r_"),
    PROSULI_ROBOTICS("j_prosuli_s_conversion_a__v__st_robotics_u__r_"),
    PROSULI_CONNECT_TO_PROSULI("j_prosuli_s_conversion_a__v__st_connectprosuli_u__r_"),
    PROSULI_COURSES("j_prosuli_s_conversion_a__v__st_courses_u__r_"),
    /**
     * This value has a space before _a_, so it matches through of() only when that space is given.
     */
    DIGEST_DASHBOARD("j_engagement-hub_s_landing _a__v__st__u__r_"),
    NETWORK_COLLECTION("j_network-collection_s_landing_a__v__st__u__r_"),
    PROSPECT_PARKING_WELCOME("j_prospect-predictive-parking_s_engagement_a__v__st__u__r_"),
    PROSPECT_PARKING_FORM("j_prospect-predictive-parking_s_data-input_a_inputemail_v__st__u__r_"),
    PHONEBAG_LANDING("j_retail-prizedraw_s_conversion_a__v__st__u__r_"),
    /**
     * Differs from PHONEBAG_LANDING only by text after the final _r_. The quiz, tariff change and
     * device renewal entries use the same trailing slot for success, failed or error.
     */
    PHONEBAG_ERROR_FULL_SCREEN("j_retail-prizedraw_s_conversion_a__v__st__u__r_failed"),
    TARIFFCHANGE_OFFERS("j_tariffchange_s_service-manipulation_a_selection_v__st__u__r_"),
    TARIFFCHANGE_NO_OFFERS("j_tariffchange_s_eligibility_a__v__st__u__r_failed"),
    TARIFFCHANGE_DETAILS("j_tariffchange_s_service-manipulation_a_order_v__st__u__r_"),
    TARIFFCHANGE_DOCUMENTS("j_tariffchange_s_conversion_a_order_v_terms_st__u__r_"),
    TARIFFCHANGE_SUCCESSFUL("j_tariffchange_s_conversion_a_order_v__st__u__r_success"),
    TARIFFCHANGE_FAILED("j_tariffchange_s_conversion_a_order_v__st__u__r_failed"),
    DEVICE_RENEWAL_LANDING("j_devicerenewal_s_landing_a__v__st__u__r_"),
    DEVICE_RENEWAL_TARIFF_SELECTION("j_devicerenewal_s_service-manipulation_a_selection_v__st__u__r_"),
    DEVICE_RENEWAL_DETAILS("j_devicerenewal_s_conversion_a_order_v__st__u__r_"),
    DEVICE_RENEWAL_LOADING("j_devicerenewal_s_conversion_a_order_v__st_animation_u__r_"),
    DEVICE_RENEWAL_ERROR("j_devicerenewal_s_conversion_a_order_v__st__u__r_error"),
    /**
     * The DAP values return to plain snake_case without the j_ layout, and all four share the same
     * prefix.
     */
    DAP_GENERIC_ERROR("account_edit_add_ca_with_dap_authentication_failed"),
    DAP_IN_PROGRESS("account_edit_add_ca_with_dap_authentication_process"),
    DAP_UNEXPECTED_ERROR("account_edit_add_ca_with_dap_error"),
    DAP_NOT_FOUND_ERROR("account_edit_add_ca_with_dap_failed_nocamatched"),
    SAVED_CARD_LANDING("j_saved-bankcard_s_account_a_payment-method_v_bankcard_st_manipulation_u__r_"),
    SAVED_CARD_REGISTRATION("j_saved-bankcard_s_account_a_payment-method_v_bankcard_st_detail_u__r_"),
    /**
     * The semicolon after the last entry is required because the enum body continues with a
     * companion object.
     */
    SAVED_CARD_CONSENT("j_saved-bankcard_s_account_a_payment-method_v_bankcard_st_consent_u__r_");

    companion object {
        /**
         * Returns the first entry, in declaration order, whose value equals screen when case is
         * ignored. It throws IllegalArgumentException instead of returning null when no value
         * matches. For example, of("TOPUP_START") gives TOPUP_START, and
         * of("reconciliation_step1_start") gives RECONCILIATION_START, never
         * RECONCILIATION_NOT_IN_PERIOD.
         */
        fun of(screen: String) =
            ScreenName.entries.find { screen.equals(it.value, true) }
                ?: throw IllegalArgumentException("ScreenName item not found for given name: $screen")
    }
}
