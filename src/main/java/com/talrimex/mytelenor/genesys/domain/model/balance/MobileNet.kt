/*
 * Joins one required Circle with three Quota lists that are never null.
 */
package com.talrimex.mytelenor.genesys.domain.model.balance

data class MobileNet(
    val circle: Circle,
    val balanceQuotas: List<Quota>,
    val roamingQuotas: List<Quota>,
    val thematicQuotas: List<Quota>
)
