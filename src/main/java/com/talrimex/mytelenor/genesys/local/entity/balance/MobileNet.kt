/*
 * Holds a circle and its balance, roaming and thematic quota lists, none nullable.
 */
package com.talrimex.mytelenor.genesys.local.entity.balance

data class MobileNet(
    val circle: Circle,
    val balanceQuotas: List<Quota>,
    val roamingQuotas: List<Quota>,
    val thematicQuotas: List<Quota>
)
