/*
 * Serializable holder for an optional email and phone number; both default to null, so either may
 * be absent when decoded.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class InsuranceContactDTO (
    val email: String? = null,
    val phoneNumber: String? = null
)
