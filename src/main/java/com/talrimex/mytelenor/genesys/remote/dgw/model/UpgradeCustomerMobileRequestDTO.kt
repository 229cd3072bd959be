/*
 * Serializable request body that pairs an msisdn with a password.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
public data class UpgradeCustomerMobileRequestDTO(
    public val msisdn: String,
    public val password: String,
)
