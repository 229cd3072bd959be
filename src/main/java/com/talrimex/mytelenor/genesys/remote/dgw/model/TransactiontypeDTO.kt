/*
 * Maps transaction type constants to and from their wire strings. kotlinx.serialization uses the
 * SerialName labels, while encode and decode work on loose values through toString. toString must
 * keep returning the wire value, or the two paths stop agreeing.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Values: TOPUP, INVOICE_SETTLEMENT, MULTIPLE_INVOICE_SETTLEMENT
 */
@Serializable
enum class TransactiontypeDTO(val value: kotlin.String) {
    @SerialName(value = "Topup")
    TOPUP("Topup"),

    @SerialName(value = "InvoiceSettlement")
    INVOICE_SETTLEMENT("InvoiceSettlement"),

    @SerialName(value = "MultipleInvoiceSettlement")
    MULTIPLE_INVOICE_SETTLEMENT("MultipleInvoiceSettlement");

    override fun toString(): kotlin.String {
        return value
    }

    companion object {
        fun encode(data: kotlin.Any?): kotlin.String? {
            if (data is TransactiontypeDTO) {
                // String interpolation calls the overridden toString, so TOPUP encodes as "Topup".
                return "$data"
            } else {
                return null
            }
        }

        fun decode(data: kotlin.Any?): TransactiontypeDTO? {
            data ?: return null
            // Matching ignores case, so "topup" or "TOPUP" both decode to TOPUP, and any unmatched
            // input yields null.
            val normalizedData = data.toString().lowercase()
            return values().firstOrNull { existingEnumValue ->
                if (data === existingEnumValue) {
                    return@firstOrNull true
                }
                existingEnumValue.toString().lowercase() == normalizedData
            }
        }
    }
}
