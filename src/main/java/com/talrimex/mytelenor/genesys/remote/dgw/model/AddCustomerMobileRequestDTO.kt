/*
 * Serializable request body pairing an msisdn with a password; primary may be left out and then
 * decodes as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class AddCustomerMobileRequestDTO(
    val msisdn: String,
    val password: String,
    val primary: Boolean? = null
)
