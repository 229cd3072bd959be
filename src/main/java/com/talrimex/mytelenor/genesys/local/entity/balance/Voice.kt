/*
 * Pairs an optional circle with an optional list of voice quotas.
 */
package com.talrimex.mytelenor.genesys.local.entity.balance

data class Voice(
    val circle: Circle?,
    val quotas: List<Quota>?
)
