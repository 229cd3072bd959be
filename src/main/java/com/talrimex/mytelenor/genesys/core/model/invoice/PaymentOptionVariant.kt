/*
 * Postpaid payment option cases: no bank card, a saved method, or an expired saved card.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

enum class PaymentOptionVariant {
    POSTPAID_NO_BANK_CARD,
    POSTPAID_SAVED_PAYMENT_METHOD,
    POSTPAID_EXPIRED_SAVED_BANK_CARD
}
