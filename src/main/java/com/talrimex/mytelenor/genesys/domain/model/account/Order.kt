/*
 * One order tied to an msisdn, with optional status and detailed state.
 */
package com.talrimex.mytelenor.genesys.domain.model.account

data class Order(
    val id: String,
    val msisdn: String,
    val status: String?,
    val detailedState: String?
)
