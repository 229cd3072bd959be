/*
 * Pairs a required msisdn with a soc string; neither may be null.
 */
package com.talrimex.mytelenor.genesys.core.model

data class ThrowAgbRequest(
    val msisdn: String,
    val soc: String
)
