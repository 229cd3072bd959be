package com.talrimex.mytelenor.genesys.base.analytics.enumeration

import kotlin.jvm.JvmField

enum class AnalyticsEventAction(@JvmField val value: String) {
    START_ACTION("start"),
    CONFIRM_ACTION("confirm"),
    WIDGET_REFRESH_CLICK("refresh_click"),
    INITIALIZE_ERROR("initialize_error"),
    INITIALIZE("initialize")
}
