/*
 * Holds a voice balance as an optional Circle and a nullable list of Quota entries.
 */
package com.talrimex.mytelenor.genesys.domain.model.balance

data class Voice(val circle: Circle?, val quotas: List<Quota>?)
