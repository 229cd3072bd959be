/*
 * Saved payment card with display helpers for its expiry and masked number.
 */
package com.talrimex.mytelenor.genesys.core.model.payment

const val MASK = "****"

class CreditCard (
        val cardExpirationMonth: String?,
        val cardExpirationYear: String?,
        val cardProvider: String?,
        val lastFourDigits: String?,
        val registrationDateTime: String?,
        val bankCardSeqNo: Int?,
        val isPreferredCard: Boolean,
        cardExpirationStatus: CardExpirationStatus,
        val isBankCard: Boolean
)  {

    /**
     * Computed once at construction, so any status other than VALID, namely INVALID, marks the
     * card expired.
     */
    val isExpired: Boolean = cardExpirationStatus != CardExpirationStatus.VALID

    /**
     * No separator is added, so month "07" and year "26" give "0726", and a null part appears as
     * "null".
     */
    fun getExpirationDate(): String {
        return "$cardExpirationMonth$cardExpirationYear"
    }

    /**
     * Prefixes the mask, so "1234" becomes "****1234".
     */
    fun getMaskedNumber(): String {
        return "$MASK$lastFourDigits"
    }
}
