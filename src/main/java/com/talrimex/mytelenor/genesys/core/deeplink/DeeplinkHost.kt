/*
 * Enumerates deeplink hosts, each carrying its host name string.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

enum class DeeplinkHost(val hostName: String) {
    APP_YETTEL_HU("app.operator.example"),
    MOBIL_YETTEL_HU("mobile.operator.example"),
    MOBILE_YETTEL_HU("mobil.operator.example")
}
