/*
 * Holds the string constants shared by the analytics event classes: event names passed as the
 * first YettelAppEvent constructor argument, bundle keys, and values put under those keys, such as
 * components. The event carries each constant's text, not its Kotlin name, so renaming a constant
 * changes nothing while editing its text changes what is recorded. Some constants share one
 * string, and those cannot be told apart by that string alone.
 */
package com.talrimex.mytelenor.genesys.base.analytics

/**
 * Event names; the text of each constant is the name itself, so changing its case or spacing gives
 * a different event.
 */
const val EVENT_LOGIN = "login"
const val EVENT_TOP_NAVIGATION = "top_navigation"
const val EVENT_BOTTOM_NAVIGATION = "bottom_navigation"
const val EVENT_API_MESSAGE_ERROR = "yettel_error"
const val EVENT_ERROR_ALERT_MESSAGE = "yettel_alert"
const val EVENT_BUTTON_CLICK = "button_click"
const val EVENT_ALERT_VIEW = "alert_view"
const val EVENT_APP_SEARCH = "app_search"
const val EVENT_SEARCH_ICON_CLICK = "search_icon_click"
const val EVENT_BANKCARD_ICON_CLICK = "bankcard_icon_click"
const val EVENT_BILL_PAYMENT_SUCCESS = "billpay_success"
const val EVENT_MODAL_LIST_CLICK = "modal_list_click"
/**
 * list_click is also the value of EVENT_ADD_ON_CATEGORY_LIST_VIEW and EVENT_ADD_ON_LIST_VIEW, so
 * all three log under one event name.
 */
const val EVENT_LIST_CLICK = "list_click"
const val EVENT_CALL_CC = "call_CC"
const val EVENT_FAQ_CLICK = "faq_click"
const val EVENT_FEEDBACK = "feedback"
const val EVENT_SELECT_CTN = "select_ctn"
const val EVENT_WIDGET_CLICK = "widget_click"
const val EVENT_SNACKBAR_VIEW = "snackbar_view"
const val EVENT_ADD_ON_CATEGORY_LIST_VIEW = "list_click"
const val EVENT_COUPON_ACTIVATION = "coupon_activation"
const val EVENT_COUPON_LIST_CLICK = "coupon_list_click"
const val EVENT_IN_APP_STORY_VIEW = "inappstory_view"
const val EVENT_IN_APP_STORY_IMPRESSION = "inappstory_impression"
const val EVENT_IN_APP_STORY_CLOSE = "inappstory_close"
const val EVENT_IN_APP_STORY_CLICK = "inappstory_click"
const val EVENT_IN_APP_STORY_RESULT_VIEW = "inappstory_result_view"
const val EVENT_IN_APP_STORY_RESULT_CLICK = "inappstory_result_click"
const val EVENT_ADD_ON_LIST_VIEW = "list_click"
const val EVENT_ADD_ON_SUCCESS = "addon_success"
const val EVENT_ADD_CA_WITH_DAP = "ca_add_with_dap_success"
/**
 * An event name, though it lacks the EVENT_ prefix.
 */
const val SPEEDTEST_SUCCESS = "speedtest_success"
const val EVENT_TILE_CLICK = "tile_click"
const val EVENT_SUBSCRIPTION_DETAILS_CLICK = "subscription_details_click"
const val EVENT_BOTTOM_SHEET_VIEW = "modal_view"
const val EVENT_FORM_ERROR = "form_error"
/**
 * These three detection names contain a space and capitals, unlike the other event names.
 */
const val EVENT_JAILBREAK_DETECTED = "JAILBREAK detected"
const val EVENT_DEBUGGER_DETECTED = "DEBUGGER detected"
const val EVENT_EMULATOR_DETECTED = "EMULATOR detected"
const val EVENT_TOP_UP_SUCCESS = "topup_success"
const val EVENT_TAB_VIEW = "tab_view"
const val EVENT_STREAMING_ACTIVATION_SUCCESS = "streaming_activation_success"
const val EVENT_STREAMING_TERMINATION = "streaming_termination"
const val EVENT_TV_ACTIVATION_SUCCESS = "tv_activation_success"
const val EVENT_TV_TERMINATION = "tv_termination"
/**
 * InAppContentBlockAnalytics repeats select_promotion and view_promotion with the same text, so
 * changing only one copy would split the event.
 */
const val EVENT_SELECT_PROMOTION = "select_promotion"
const val EVENT_VIEW_PROMOTION = "view_promotion"
const val EVENT_PRIZE_DRAW = "prize_draw"

/**
 * Bundle keys, used on the left side of the bundleOf pairs in the event classes.
 */
const val BUNDLE_KEY_SCORE = "score"
const val BUNDLE_KEY_TITLE = "title"
const val BUNDLE_KEY_LABEL = "label"
const val BUNDLE_KEY_METHOD = "method"
const val BUNDLE_KEY_CONSENT = "consent"
const val BUNDLE_KEY_COMPONENT = "component"
const val BUNDLE_KEY_PERIOD_TYPE = "period_type"
const val BUNDLE_KEY_NAVIGATION_LEVEL = "navigation_level"
const val BUNDLE_KEY_MNP = "mnp"
const val BUNDLE_KEY_OPTION = "option"
const val BUNDLE_KEY_PRODUCT_CODE = "product_code"
const val BUNDLE_KEY_TARIFF_ID = "tariff_id"
const val BUNDLE_KEY_SALES_TYPE = "sales_type"
const val BUNDLE_KEY_SEARCH_TEXT = "search_text"
const val BUNDLE_KEY_ADD_ON_LIST_PRICE = "price"
const val BUNDLE_KEY_ADD_ON_LIST_LEVEL = "level"
const val BUNDLE_KEY_FEED_ID = "feed_id"
const val BUNDLE_KEY_DEEPLINK_URL = "deeplink_url"
const val BUNDLE_KEY_PRODUCT_TYPE = "product_type"
const val BUNDLE_KEY_SECTOR_INDEX = "sector_index"
/**
 * Same string as BUNDLE_KEY_PERIOD_TYPE, so a bundleOf holding both keeps only the later value.
 */
const val BUNDLE_KEY_ADD_ON_LIST_PERIOD_TYPE = "period_type"
const val BUNDLE_KEY_COUPON_BRAND = "coupon_brand"
const val BUNDLE_KEY_ERROR_CATEGORY = "error_category"
const val BUNDLE_KEY_ERROR_MESSAGE = "error_message"
const val BUNDLE_KEY_ERROR_CODE = "error_code"
const val BUNDLE_KEY_ADD_ON_MPG_CODE = "add_on_mpg_code"
const val BUNDLE_KEY_ADD_ON_SOC = "add_on_soc"
const val BUNDLE_KEY_CART_ID = "cart_id"
const val BUNDLE_KEY_CART_VALUE = "cart_value"
const val BUNDLE_KEY_PRODUCT_ID = "product_id"
const val BUNDLE_KEY_PRODUCT_NAME = "product_name"
const val BUNDLE_KEY_OFFER_ID = "offer_id"
/**
 * deviceId is camelCase while the other keys are snake_case.
 */
const val BUNDLE_KEY_DEVICE_ID = "deviceId"
const val BUNDLE_KEY_LOYALTY_PERIOD = "loyalty_period"
const val BUNDLE_KEY_COUPON_DISCOUNT_AMOUNT = "coupon_discount_amount"
const val BUNDLE_KEY_ACCOUNT_TYPE = "account_type"
const val BUNDLE_KEY_DURATION = "duration"
const val BUNDLE_KEY_CAMPAIGN_ID = "campaign_id"
const val BUNDLE_KEY_CAMPAIGN_TYPE = "campaign_type"
const val BUNDLE_KEY_CAMPAIGN_NAME = "campaign_name"

/**
 * Values for keys such as BUNDLE_KEY_COMPONENT, which ErrorSnackbarEvent and FaqClickEvent fill
 * with COMPONENT_SNACKBAR_ERROR and COMPONENT_FAQ; the texts mix spaces, underscores and hyphens
 * and go out exactly as written.
 */
const val COMPONENT_YETTEL_APP = "Yettel App"
const val COMPONENT_TOP_UP_SUCCESS = "top-up success"
const val COMPONENT_FEEDBACK_VALUE = "feedback_value"
const val COMPONENT_FEEDBACK_TEXT = "feedback_text"
const val COMPONENT_FAQ = "faq"
const val COMPONENT_CC_HELP = "CC help"
const val COMPONENT_ALERT = "alert"
const val COMPONENT_SNACKBAR_ERROR = "snackbar error"
const val COMPONENT_SNACKBAR_SUCCESS = "snackbar success"
const val COMPONENT_BOTTOM_NAV = "bottom navigation bar"
const val COMPONENT_NAVBAR = "top navigation bar"
const val COMPONENT_BUTTON = "button"
const val COMPONENT_LOGIN_SUCCESS = "login success"
const val COMPONENT_CTN_SELECTOR = "ctn selector"
const val COMPONENT_SEARCH_ICON = "search_icon"
const val COMPONENT_LIST = "list"
const val COMPONENT_BOTTOM_SHEET = "modal"
const val COMPONENT_MODAL_LIST = "modal_list"
const val COMPONENT_TILE = "tile"
const val COMPONENT_WIDGET = "widget"
const val COMPONENT_BILL_PAYMENT_SUCCESS = "bill payment success"
const val COMPONENT_BANKCARD_ICON = "bankcard_icon"
const val COMPONENT_YOLO = "yolo"
const val COMPONENT_SUBSCRIPTION_DETAILS = "subscription details"
const val COMPONENT_TAB = "tab"
const val COMPONENT_BANNER_IMPRESSION = "banner impression"
const val COMPONENT_BANNER_CLICK = "banner click"
const val COMPONENT_POST_VOICE = "post voice"
/**
 * Holds accented non-ASCII letters, so the source must stay UTF-8 for the same string to be
 * compiled.
 */
const val COMPONENT_RENEWABLE = "megújuló"
const val COMPONENT_HUF = "HUF"
const val COMPONENT_ADD_ON_CATEGORY_LIST = "add-on category list"
/**
 * With EVENT_ADD_ON_CATEGORY_LIST_VIEW and EVENT_ADD_ON_LIST_VIEW both being list_click, level_1
 * and level_2 are values that can separate the two lists.
 */
const val COMPONENT_ADD_ON_CATEGORY_LIST_LEVEL = "level_1"
const val COMPONENT_ADD_ON_LIST = "add-on list"
const val COMPONENT_ADD_ON_LIST_LEVEL = "level_2"
const val COMPONENT_COUPON_LIST = "coupon_list"
const val COMPONENT_IN_APP_STORY = "inappstory"
const val COMPONENT_SPEEDTEST_SUCCESS = "success speedtest measurement"
/**
 * Same text as EVENT_PRIZE_DRAW, but used as a component value rather than an event name.
 */
const val COMPONENT_PRIZE_DRAW = "prize_draw"

/**
 * Yes and no are kept as strings rather than booleans, so bundles holding them get String values.
 */
const val BUNDLE_VALUE_YES = "yes"
const val BUNDLE_VALUE_NO = "no"
const val COMPONENT_CAMPAIGN_TYPE_STORY = "story"
const val COMPONENT_CAMPAIGN_TYPE_GAME = "game"
