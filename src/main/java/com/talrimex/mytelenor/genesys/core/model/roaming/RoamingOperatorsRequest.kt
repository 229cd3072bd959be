/*
 * Holds the single mcc value for an operators request.
 */
package com.talrimex.mytelenor.genesys.core.model.roaming

data class RoamingOperatorsRequest(val mcc: Int)
