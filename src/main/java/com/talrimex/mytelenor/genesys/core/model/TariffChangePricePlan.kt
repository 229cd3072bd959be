/*
 * Pairs a nullable available price plan with a nullable list of forbidden plans.
 */
package com.talrimex.mytelenor.genesys.core.model

data class TariffChangePricePlan (
    val availablePricePlan: String?,
    val forbiddenPricePlans: List<String>?
)
