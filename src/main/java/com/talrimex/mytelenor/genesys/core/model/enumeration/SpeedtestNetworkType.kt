/*
 * Network kinds for speed tests, each paired with a label string.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class SpeedtestNetworkType(val type: String) {
    WIFI("WiFi"),
    MOBILENET("5G"),
    MOBILENET_ROAMING("Roaming"),
    NO_INTERNET("No connection")
}
