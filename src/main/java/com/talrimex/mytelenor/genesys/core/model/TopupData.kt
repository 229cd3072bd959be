/*
 * Pairs a required Int amount with an msisdn that may be null.
 */
package com.talrimex.mytelenor.genesys.core.model

data class TopupData(
    val msisdn: String?,
    val amount: Int
)
