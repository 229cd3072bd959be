/*
 * Holds three nullable strings that all default to null, so any of them may be omitted.
 */
package com.talrimex.mytelenor.genesys.core.model

data class TopupResponse(
    val transactionId: String? = null,
    val paymentSiteUrl: String? = null,
    val backUrl: String? = null
)
