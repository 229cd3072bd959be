/*
 * Maps each page where banners may show to its lowercase string key.
 */
package com.talrimex.mytelenor.genesys.core.model

enum class BannersPageVisibilityType(val type: String) {
    DASHBOARD("dashboard"),
    ENGAGEMENT("engagement"),
    PROSPECT("prospect"),
    YOLO("yolo"),
    VAS("vas"),
    OFFERS("offers"),
    DEVICE("device"),
    NETWORK("network")
}
