/*
 * Groups a Circle with its Quota list; either may be null.
 */
package com.talrimex.mytelenor.genesys.core.model

data class Voice(
    val circle: Circle?,
    val quotas: List<Quota>?
)
