/*
 * Payment strings CheckoutEvent sends: BALANCE for SOC services, CREDIT_CARD for XTV orders.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.service

enum class PaymentType(val value: String) {
    BALANCE("balance"),
    CREDIT_CARD("credit_card")
}
