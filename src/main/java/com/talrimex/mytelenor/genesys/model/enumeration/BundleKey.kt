/*
 * Lists string keys for values passed between screens in bundles and intents. Each constant
 * carries its key text in value, and @JvmField makes that a plain public field that Java code
 * reads directly, with no getter. A key's text often differs from its constant name, so stored
 * data must be read back through the same constant rather than a guessed string.
 */
package com.talrimex.mytelenor.genesys.model.enumeration

import kotlin.jvm.JvmField

enum class BundleKey(@JvmField val value: String) {
    ACTION_TOPUP("topup_action"),
    EXTRA_NUMBER("topup_number"),
    FRAGMENT_NAME("fragmentName"),
    FRAGMENT_DATA("fragmentData"),
    PARCELABLE("parcelable"),
    DEEPLINK_QUERY("deeplinkQuery"),
    USER_DATA("user_data"),
    BALANCE_TYPE("balanceType"),
    CARD_LINK("link"),
    CARD_ID("cardId"),
    INDEX("VALUE"),
    CARD_DATA("card_data"),
    APPSID("appsid"),
    SESSION_ID("session_id"),
    IS_EMPTY_ACCOUNT("isEmptyAccount"),
    TRANSACTION_ID("TRANSACTION_ID"),
    LOGOUT("LOGOUT"),
    GAME_ID("GAME_ID"),
    PROMO_ACTION("promo_action"),
    NEED_COOKIES("need_cookies"),
    INVOICE_SSO("INVOICE_SSO"),
    DOCUMENT("DOCUMENT"),
    UPGRADE_FLOW("upgrade_flow"),
    UPGRADE_FLOW_STATE("upgrade_flow_state"),
    ACTION("action"),
    SOC("soc"),
    SOC_ID("socId"),
    OFFER_ID("offer_id"),
    WEB_VIEW_TYPE("webViewType"),
    LIFE_CYCLE("lifeCycle"),
    SCREEN("screen"),
    DEEPLINK("deeplink"),
    /**
     * Same key text as CODE, so both constants address one bundle entry.
     */
    VERIFICATION_CODE("code"),
    CODE("code"),
    REDIRECT_URI("redirect_uri"),
    ACCOUNT_REFRESHED("account_refreshed"),
    SHOW_LOGIN("show_login"),
    FEEDBACK("FEEDBACK"),
    PAYMENT_3DS_RESULT("success"),
    OFFER_DETAILS("offer_details"),
    SSO_ID("ssoid"),
    ANALYTICS_EVENT_CATEGORY("analytics_event_category"),
    INVOICE("invoice"),
    ONBOARDING_TYPE("onboarding_type"),
    REGISTRATION_ID("registration_id"),
    SERVICE_CATEGORY("service_category"),
    USER_NAME("user_name")
}
