/*
 * Request body that asks for a customer invoice PDF by bill sequence number and payment completion
 * time.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both must be supplied; the OffsetDateTime is encoded by a
 * contextual serializer that the serializers module in use must register.
 */
@Serializable
data class GetCustomerInvoicePdfRequestDTO(
    @SerialName("billSeqNo")
    val billSeqNo: Int,
    @SerialName("paymentCompletionDateTime")
    @Contextual
    val paymentCompletionDateTime: OffsetDateTime
)
