/*
 * Serializable request body holding one optional msisdn, null when not supplied.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class TransferServiceMobileRequestDTO(
    val msisdn: kotlin.String? = null,
)
