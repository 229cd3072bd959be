package com.talrimex.mytelenor.genesys.core.model.enumeration

/**
 * Payment state of an invoice, as the back end names it.
 */
enum class PaymentStatus {
    OPEN,
    SENT,
    BEFORE_SENDING,
    REFUSED
}
