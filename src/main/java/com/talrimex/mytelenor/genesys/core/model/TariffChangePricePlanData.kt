package com.talrimex.mytelenor.genesys.core.model

/**
 * The price plan the user asked to change to.
 */
data class TariffChangePricePlanData(
    val pricePlanId: String
)
