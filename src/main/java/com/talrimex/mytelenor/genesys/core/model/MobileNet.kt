/*
 * Groups a Circle with its balance, roaming and thematic quota lists.
 */
package com.talrimex.mytelenor.genesys.core.model

data class MobileNet(
    val circle: Circle,
    val balanceQuotas: List<Quota>,
    val roamingQuotas: List<Quota>,
    val thematicQuotas: List<Quota>
)
