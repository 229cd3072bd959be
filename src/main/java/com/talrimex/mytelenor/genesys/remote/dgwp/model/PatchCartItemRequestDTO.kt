package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One change to a cart item: the operation, the item it applies to and, for a replace, the id of
 * the item it replaces.
 */
@Serializable
data class PatchCartItemRequestDTO(
    val operation: Operation,
    val value: CartItemDTO,
    val from: String? = null
) {
    @Serializable
    enum class Operation(val value: String) {
        @SerialName("add")
        ADD("add"),
        @SerialName("remove")
        REMOVE("remove"),
        @SerialName("replace")
        REPLACE("replace");
    }
}
