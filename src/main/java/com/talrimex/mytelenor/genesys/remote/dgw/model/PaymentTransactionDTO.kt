/*
 * Models one payment transaction for kotlinx.serialization; every property is nullable and
 * defaults to null, so missing keys decode without error.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PaymentTransactionDTO(
    @Contextual
    val paymentCompletionDateTime: OffsetDateTime? = null,
    @Contextual
    val requestDateTime: OffsetDateTime? = null,
    val paymentStatus: String? = null,
    val requestedGrossAmt: Int? = null,
    val paymentProcessId: String? = null,
    val bankAuthCode: String? = null,
    val billSeqNo: Int? = null,
    val ben: Int? = null,
    val ban: Int? = null,
    val failureCode: String? = null,
    val isRecurring: Boolean? = null,
    val type: String? = null,
    val bankCardSeqNo : Int? = null
)
