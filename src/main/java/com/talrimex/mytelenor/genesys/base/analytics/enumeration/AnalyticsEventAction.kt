/*
 * Lists the action names sent with analytics events, and each constant carries the lowercase
 * string that is actually logged.
 */
package com.talrimex.mytelenor.genesys.base.analytics.enumeration

import kotlin.jvm.JvmField

enum class AnalyticsEventAction(@JvmField val value: String) {
    START_ACTION("start"),
    CONFIRM_ACTION("confirm"),
    WIDGET_REFRESH_CLICK("refresh_click"),
    INITIALIZE_ERROR("initialize_error"),
    INITIALIZE("initialize"),
    PRESS_ACTION("press"),
    DISPLAY_ACTION("display"),
    ADD("add"),
    FILTER_ACTION("filter"),
    OPEN_ACTION("open"),
    CHOOSE_CTN_CLICK("choose_ctn_click"),
    /**
     * This constant has the same "start_unsubscribe" value as START_UNSUBSCRIBE_ACTION, so a
     * lookup by value cannot tell the two apart.
     */
    STARTUNSUBSCRIBE_ACTION("start_unsubscribe"),
    CONFIRMUNSUBSCRIBE_ACTION("confirm_unsubscribe"),
    CONFIRMSUBSCRIBE_ACTION("confirm_subscribe"),
    CONFIRMORDER_ACTION("confirm_order"),
    VIEWDETAILS_ACTION("view_details"),
    START_SUBSCRIPTION_ACTION("start_subscription"),
    /**
     * The _OTHER constants add "_other" to their base action's value, so "start" becomes
     * "start_other".
     */
    START_ACTION_OTHER("start_other"),
    STARTORDER_ACTION("start_order"),
    SAVE_ACTION("save"),
    QUICK_DATA_ORDER("quick_data_order"),
    DISCARD_ACTION("discard"),
    CONFIRM_ERROR_ACTION("confirm_error"),
    CANCEL_ACTION("cancel"),
    ACCOUNT_LOGIN("account_login"),
    SUSPENDED_TOPUP_ACTION("suspended_topup"),
    SUSPENDED_START_UNSUBSCRIBE_ACTION("suspended_start_unsubscribe"),
    SUBMIT_ACTION("submit"),
    START_UNSUBSCRIBE_ACTION("start_unsubscribe"),
    SHARE_ACTION("share"),
    CONFIRM_ACTION_OTHER("confirm_other"),
    CLICK_ACTION("click"),
    CHOOSE("choose")
}
