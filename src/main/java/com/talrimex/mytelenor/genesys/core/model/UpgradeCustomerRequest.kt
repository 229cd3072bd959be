/*
 * Carries an msisdn and password, with primary defaulting to false when omitted.
 */
package com.talrimex.mytelenor.genesys.core.model

data class UpgradeCustomerRequest(
    val msisdn: String,
    val password: String,
    val primary: Boolean = false
)
