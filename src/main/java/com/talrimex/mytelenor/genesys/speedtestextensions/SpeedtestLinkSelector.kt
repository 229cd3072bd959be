/*
 * Ties each link choice to the web address it opens.
 */
package com.talrimex.mytelenor.genesys.speedtestextensions

enum class SpeedtestLinkSelector(val redirectingLink: String) {
    ASZF("https://www.operator.example/altalanos-szerzodesi-feltetelek"),
    SPEEDTEST("https://www.speedtest.net/")
}
