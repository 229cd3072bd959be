/*
 * Serializable id and reason pair; both default to null, so absent keys decode as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class InvalidRequestV2DTO(
    val id: String? = null,
    val reason: String? = null,
)
