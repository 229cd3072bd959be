/*
 * Serializable mobile transaction-history request by category and month, with optional count and
 * offset defaulting to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The contextual category needs a VasServiceCategoryDTO serializer registered in the serializers
 * module, or encoding fails.
 */
@Serializable
data class TransactionHistoryMobileRequestDTO(
    @Contextual val category: VasServiceCategoryDTO,
    val month: String,
    val count: Int? = null,
    val offset: Int? = null,
)
