/*
 * An order tied to one msisdn, with optional status and detailed-state text.
 */
package com.talrimex.mytelenor.genesys.local.entity.account

data class Order(
    val id: String,
    val msisdn: String,
    val status: String?,
    val detailedState: String?
)
