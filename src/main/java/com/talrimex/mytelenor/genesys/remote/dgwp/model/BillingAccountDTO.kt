/*
 * Describes a billing account for kotlinx.serialization, where receiver name, payment type and
 * bill type must be present and the null-defaulted fields may be left out of the input.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BillingAccountDTO(
    val billReceiverName: String,
    val paymentType: PaymentType,
    val billType: BillType,
    val billAddress: GeographicAddressContactMediumDTO? = null,
    val billReceiverPhoneNumber: String? = null,
    val billReceiverEmail: String? = null,
    val turnoverDay: Int? = null
) {

    /**
     * Each constant's SerialName equals its value string, so the encoded text and value stay the
     * same.
     */
    @Serializable
    enum class BillType(val value: String) {
        @SerialName("Electronic")
        ELECTRONIC("Electronic"),

        @SerialName("Paper")
        PAPER("Paper")
    }

    /**
     * Its names follow the same SerialName-equals-value rule as BillType.
     */
    @Serializable
    enum class PaymentType(val value: String) {
        @SerialName("DirectDebit")
        DIRECT_DEBIT("DirectDebit"),

        @SerialName("BankTransfer")
        BANK_TRANSFER("BankTransfer"),

        @SerialName("Regular")
        REGULAR("Regular")
    }
}
