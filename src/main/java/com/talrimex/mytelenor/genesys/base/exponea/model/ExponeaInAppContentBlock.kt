/*
 * Lists in-app content blocks and pairs each one with the fixed string id kept in value.
 */
package com.talrimex.mytelenor.genesys.base.exponea.model

enum class ExponeaInAppContentBlock(val value: String) {
    DASHBOARD_CONTENT_BLOCK("dashboard_1"),
    SUBSCRIPTION_CONTENT_BLOCK("subscription_1"),
    SERVICES_CONTENT_BLOCK("services_1"),
    SPEEDTEST_CONTENT_BLOCK("speedtest_1"),
    WRAPPED_CONTENT_BLOCK("wrapped_1"),
    TOP_UP_CONTENT_BLOCK("topup_1")

}
