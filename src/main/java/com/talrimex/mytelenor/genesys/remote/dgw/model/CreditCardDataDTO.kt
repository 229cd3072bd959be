/*
 * Holds one saved payment card decoded by kotlinx.serialization; every field is nullable with a
 * null default, so keys missing from the payload simply stay null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditCardDataDTO(
    val cardExpirationMonth: String? = null,
    val cardExpirationYear: String? = null,
    val cardProvider: String? = null,
    val lastFourDigits: String? = null,
    val registrationDateTime: String? = null,
    val isPreferredCard: Boolean? = null,
    val bankCardSeqNo: Int? = null,
    val isBankCard: Boolean? = null,
    val cardExpirationStatus: CardExpirationStatus? = null
) {
    @Serializable
    enum class CardExpirationStatus(val value: String) {
        @SerialName("willExpire")
        WILL_EXPIRE("willExpire"),

        @SerialName("expired")
        EXPIRED("expired"),

        @SerialName("valid")
        VALID("valid"),

        @SerialName("unknown")
        UNKNOWN("unknown");
    }
}
