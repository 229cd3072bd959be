/*
 * Serializable holder for one optional string id, which is null when missing on decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateShoppingCartResponseDTO(val id: String? = null)
