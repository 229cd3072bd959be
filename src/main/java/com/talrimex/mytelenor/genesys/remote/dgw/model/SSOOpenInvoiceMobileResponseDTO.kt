/*
 * Holds one open mobile invoice as decoded through kotlinx.serialization; the @Contextual
 * BigDecimal amounts need a BigDecimal serializer registered in the Json serializers module.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent keys decode as null; dates come as strings plus Long
 * companions.
 */
@Serializable
data class SSOOpenInvoiceMobileResponseDTO(

    val subscribers: List<String>? = null,
    val status: String? = null,
    val isExpired: Boolean? = null,
    val totalAmount: @Contextual BigDecimal? = null,
    val totalDueAmount: @Contextual BigDecimal? = null,
    val invoiceNumber: String? = null,
    val dueDate: String? = null,
    val coverageEndDate: String? = null,
    val coverageStartDate: String? = null,
    val dueDateTS: Long? = null,
    val coverageEndDateTS: Long? = null,
    val coverageStartDateTS: Long? = null,
    val formatType: String? = null,
    val edhId: String? = null,
    val creationDate: String? = null
)
