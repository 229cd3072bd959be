package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode as null.
 */
@Serializable
data class OrderResponseDTO(
    val orderHumanReadableId: String? = null,
    val emailAddress: String? = null,
    val phoneNumber: String? = null
)
