/*
 * Wraps a nullable list of RoamingOperator, so callers must handle both null and empty lists.
 */
package com.talrimex.mytelenor.genesys.core.model.roaming

data class RoamingOperatorsResponse(val operators: List<com.talrimex.mytelenor.genesys.core.model.roaming.RoamingOperator>?)
