/*
 * Serializable request model whose four fields all default to null, so a caller may set any subset
 * of them.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class TransactionHistoryPdfMobileRequestDTO (
    @Contextual
    val serviceType: VasServiceCategoryDTO? = null,
    val msisdn: String? = null,
    val transactionId: Long? = null,
    @Contextual
    val trxStartTime: OffsetDateTime? = null,
)
