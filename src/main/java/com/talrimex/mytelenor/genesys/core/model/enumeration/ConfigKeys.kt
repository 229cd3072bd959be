/*
 * Holds the remote configuration key strings the app reads, one constant per key. Many links come
 * in pairs: an X_LINK key with an X_LINK_REDIRECT_LEVEL key beside it. The string, not the
 * constant name, identifies the entry.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class ConfigKeys(val key: String) {

    VIDEOCHAT_LINK("videochat_link"),
    VIDEOCHAT_CONTACTS_VISIBLE("videochat_contacts_visible"),
    /**
     * The constant name does not always echo its key. This one reads
     * "subscriptiondetails_tariff_link"; likewise APP_RATING_CONTACTS_LINK reads "nps_link" and
     * DIGEST_TILES reads "tiles".
     */
    TARIFF_CHANGE_LINK("subscriptiondetails_tariff_link"),
    TARIFF_CHANGE_REDIRECT_LEVEL("subscriptiondetails_tariff_link_redirectlevel"),
    MENU_FAQ_LINK("menu_faq_link"),
    MENU_FAQ_LINK_REDIRECT_LEVEL("menu_faq_link_redirectlevel"),
    ACCOUNT_LOGIN_LEGAL_LINK("account_login_legal_link"),
    ACCOUNT_LOGIN_LEGAL_LINK_REDIRECT_LEVEL("account_login_legal_link_redirectlevel"),
    MENU_PUBLIC_PHONEBOOK_LINK("menu_publicphonebook_link"),
    MENU_PUBLIC_PHONEBOOK_LINK_REDIRECT_LEVEL("menu_publicphonebook_link_redirectlevel"),
    INSURANCE_OFFER_OPEN_REDIRECT_LEVEL("insurance_offer_open_redirectlevel"),
    INSURANCE_OFFERS_HELP_LINK("insurance_offers_help_link"),
    INSURANCE_OFFERS_HELP_LINK_REDIRECT_LEVEL("insurance_offers_help_link_redirectlevel"),
    INSURANCE_OFFERS_WHAT_TODO_LINK("insurance_offers_whattodo_link"),
    INSURANCE_OFFERS_WHAT_TODO_LINK_REDIRECT_LEVEL("insurance_offers_whattodo_link_redirectlevel"),
    PRE2POST_WEB_VIEW_LINK("pre2post_webview_link"),
    PRE2POST_WEB_VIEW_LINK_REDIRECT_LEVEL("pre2post_webview_link_redirectlevel"),
    /**
     * The key itself carries the "_v2" suffix, so this constant reads that suffixed entry.
     */
    TERMS_CONFIG_ANDROID("terms_config_android_v2"),
    NEW_SALES_WEB_VIEW_LINK("new_sales_webview_link"),
    NEW_SALES_WEB_VIEW_LINK_REDIRECT_LEVEL("new_sales_webview_link_redirectlevel"),
    NEW_SALES_IMAGE("new_sales_image"),
    HIPERNET_MOBILE_NET("hipernet_mobile_net"),
    HIPERNET_MONEY("hipernet_money"),
    HIPERNET_MINUTE("hipernet_minute"),
    /**
     * Key casing is mixed, as in "videochat_maintenance_URL" here and "isChristmasTime" below.
     * Each string is therefore written out as given, not built from the constant name.
     */
    VIDEOCHAT_MAINTENANCE_URL("videochat_maintenance_URL"),
    VIDEOCHAT_MAINTENANCE_VISIBLE("videochat_maintenance_visible"),
    VIDEOCHAT_BASE_URL("videochat_url"),
    MAINTENANCE_REMOTE_VISIBLE("new_maintenance_remote_visible"),
    MAINTENANCE_REMOTE("new_maintenance_remote"),
    APP_BOOKING_CONTACTS_LINK("app_booking_contacts_link"),
    APP_RATING_CONTACTS_LINK("nps_link"),
    INSURANCE_DOCUMENT("insurance_document"),
    SERVICES_CATEGORIES("services_categories"),
    OTHER_MENU("other_menu"),
    IS_CHRISTMAS_TIME("isChristmasTime"),
    CHRISTMAS_URL("christmasUrl"),
    STATIC_IMAGES("static_images"),
    APP_VERSIONS("appVersions"),
    APP_VERSIONS_CONDITIONS("appVersionConditions"),
    BANNERS("banners"),
    DIGEST_TILES("tiles"),
    IS_VAS_FLACK_VISIBLE("is_vas_flack_visible"),
    WHITELIST("whitelist"),
    WELCOME_TIPS("welcome_tips"),
    OAUTH_LOGIN_PARAMETERS("oauth_login_parameters_v2"),
    XTV_EMPTY_TILES("xtv_empty_tiles"),
    COUPONS_FAQS_DATA("coupons_FAQ"),
    /**
     * Shares the "videochat_link" key with VIDEOCHAT_LINK, so both constants resolve to the same
     * configuration value.
     */
    COUPONS_MESSENGER_LINK("videochat_link"),
    PROSPECT_PARKING_LEGAL("prospect_legal_url"),
    PROSPECT_PARKING_CARD_REGISTRATION("prospect_card_registration_url"),
    SPEEDTEST("speedtest"),
    NATIVE_OFFERS("nativeoffers"),
    FORTUNE_WHEEL_FEED_DATA("fortunewheel_feed_data"),
    SLICER_FEED_DATA("slicer_feed_data"),
    GAME_ID_MAP("game_id_map"),
    /**
     * Uses the same "gateway_whitelist" key as GATEWAY_WHITELIST further down, so both constants
     * read one entry.
     */
    FLUTTER_CORE_GATEWAY_CONFIG("gateway_whitelist"),
    FLUTTER_YEPP_FEATURE_SWITCH("yepp_feature_switch"),
    FLUTTER_YEPP_CHAT_BACKGROUND_IMAGE_URL("yepp_chat_background"),
    FLUTTER_YEPP_WELCOME_VIDEO_URL("yepp_welcome_video_link"),
    FLUTTER_YEPP_TEXTBOOK_OVERRIDES("yepp_textbook_overrides"),
    DAP_ALLOWED("dap_allowed"),
    DAP_SUCCESS_NOTIFICATION_LINK("dap_success_notification_link"),
    RECONCILIATION_UPSELL_LINK("reconciliation_upsell_link"),
    ACCOUNT_EDIT_ALLOWED("account_edit_allowed"),
    COOKIES_CONSENT_ALLOWED("consent_screen_allowed"),
    NETSEC_REMOTECONFIG("netsec_remoteconfig"),
    PROSPECT_TOURIST_LINK("prospect_tourist_link"),
    /**
     * This is the second constant on "gateway_whitelist". The enum allows repeated key strings
     * because they are plain constructor arguments with no uniqueness check.
     */
    GATEWAY_WHITELIST("gateway_whitelist"),
    DGW_MOCK_ENDPOINTS("dgw_mock_endpoints"),
    APP_SEARCH("app_search"),

}
