package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetDocumentRequestDTO(
    /**
     * ID of a cart.
     * - Nullable: False
     */
    @Serializable
    val cartId: String,
    /**
     * Category of the requested document.
     * - Nullable: False
     * - Enum : [Contract , ContractSummary]
     * - example value: Contract
     */
    val categoryId: CategoryId
){

    @Serializable
    enum class CategoryId(val value: String) {
        /**
         * The JSON name comes from SerialName, not from value. Keep both strings equal when adding
         * a category.
         */
        @SerialName("Contract")
        CONTRACT("Contract"),
        @SerialName("ContractSummary")
        CONTRACT_SUMMARY("ContractSummary")
    }
}
