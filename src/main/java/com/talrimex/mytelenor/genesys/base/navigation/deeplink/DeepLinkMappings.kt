/*
 * Holds a fixed lookup table from older deeplink route strings to their newer route strings,
 * including one two-segment path.
 */
package com.talrimex.mytelenor.genesys.base.navigation.deeplink

object DeepLinkMappings {
    val oldToNew = mapOf(
        "fooldal"              to "dashboard",
        "feltoltes"            to "topup",
        "szolgaltatasok"       to "services",
        "beallitasok"          to "settings",
        "adategyeztetes"       to "datareconciliation",
        "szamlaim"             to "mybills",
        "kapcsolat/uzletkereso" to "contact/storelocator"
    )
}
