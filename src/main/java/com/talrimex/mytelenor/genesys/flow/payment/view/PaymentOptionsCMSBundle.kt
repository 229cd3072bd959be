/*
 * Groups the localized texts for the payment options into one string map per option, each keyed by
 * the same name as its localization key.
 */
package com.talrimex.mytelenor.genesys.flow.payment.view

import com.talrimex.mytelenor.genesys.core.localisation.payment.PaymentLocalizationKey

/**
 * Default arguments are evaluated on each construction that omits them, so localized() runs when
 * the bundle is created and the texts reflect the locale at that moment; callers may pass their
 * own maps to replace any option's texts.
 */
data class PaymentOptionsCMSBundle(
    val savedBankCard: Map<String, String> = mapOf(
        "ACCOUNT_BILL_PAYMENT_OPTIONS_SAVEDCARD" to PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_OPTIONS_SAVEDCARD.localized(),
        "ACCOUNT_BILL_PAYMENT_OPTIONS_EXPIRED_REPLACE_AND_PAY" to PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_OPTIONS_EXPIRED_REPLACE_AND_PAY.localized()
    ),
    val barionWallet: Map<String, String> = mapOf(
        "ACCOUNT_BILL_PAYMENT_OPTIONS_BARION" to PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_OPTIONS_BARION.localized(),
    ),
    val newBankCard: Map<String, String> = mapOf(
        "ACCOUNT_BILL_PAYMENT_OPTIONS_NEWCARD" to PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_OPTIONS_NEWCARD.localized(),
        "ACCOUNT_BILL_PAYMENT_OPTIONS_NEWCARD_TXT" to PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_OPTIONS_NEWCARD_TXT.localized()
    ),
    val otherPayment: Map<String, String> = mapOf(
        "ACCOUNT_BILL_PAYMENT_OPTIONS_OTHER" to PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_OPTIONS_OTHER.localized()
    ),
    val legacyPayment: Map<String, String> = mapOf(
        "ACCOUNT_BILL_PAYMENT_PAY_WITHOUT_CARDSAVING_BTN" to PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_PAY_WITHOUT_CARDSAVING_BTN.localized()
    )
)
