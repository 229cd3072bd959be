/*
 * Maps the text of the payment option and card-saving terms screens to the keys it is stored
 * under, and looks each key up through the shared localisation manager when localized() is called.
 * Entries cover the terms dialog, the choice between saved card, Barion, new card and other
 * methods, their buttons, and success and limit snackbars. Only the key string is kept per entry;
 * the text is fetched again on every call.
 */
package com.talrimex.mytelenor.genesys.core.localisation.payment

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

/**
 * The key strings are what the manager is queried with, so two entries in different enums that
 * share a key string always show identical text.
 */
enum class PaymentLocalizationKey(override val key: String) : Localizable {
    ACCOUNT_BILL_PAYMENT_CARDSAVING_TERMS_TITLE("account_bill_payment_cardsaving_terms_title"),
    ACCOUNT_BILL_PAYMENT_CARDSAVING_TERMS_TXT1("account_bill_payment_cardsaving_terms_txt1"),
    ACCOUNT_BILL_PAYMENT_CARDSAVING_TERMS_TXT2("account_bill_payment_cardsaving_terms_txt2"),
    ACCOUNT_BILL_PAYMENT_CARDSAVING_TERMS_NEXT_BTN("account_bill_payment_cardsaving_terms_next_btn"),
    ACCOUNT_BILL_PAYMENT_CARDSAVING_TERMS_CANCEL_BTN("account_bill_payment_cardsaving_terms_cancel_btn"),
    ACCOUNT_BILL_PAYMENT_OPTIONS("account_bill_payment_options"),
    /**
     * This key string also appears in InvoiceLocalizationKey, as does the one for
     * ACCOUNT_BILL_PAYMENT_PAY_WITHOUT_CARDSAVING_BTN below; a text change for it shows on both
     * invoice and payment screens.
     */
    ACCOUNT_BILL_PAYMENT_SAVEDCARD_OPTION("account_bill_payment_savedcard_option"),
    ACCOUNT_BILL_PAYMENT_OPTIONS_SAVEDCARD("account_bill_payment_options_savedcard"),
    ACCOUNT_BILL_PAYMENT_OPTIONS_BARION("account_bill_payment_options_barion"),
    ACCOUNT_BILL_PAYMENT_OPTIONS_NEWCARD("account_bill_payment_options_newcard"),
    ACCOUNT_BILL_PAYMENT_OPTIONS_NEWCARD_TXT("account_bill_payment_options_newcard_txt"),
    ACCOUNT_BILL_PAYMENT_OPTIONS_OTHER("account_bill_payment_options_other"),
    ACCOUNT_BILL_PAYMENT_OPTIONS_NEXT_BTN("account_bill_payment_options_next_btn"),
    ACCOUNT_BILL_PAYMENT_OPTIONS_CANCEL_BTN("account_bill_payment_options_cancel_btn"),
    ACCOUNT_BILL_PAYMENT_OPTIONS_EXPIRED_REPLACE_AND_PAY("account_bill_payment_options_expired_replace_and_pay"),
    ACCOUNT_BILL_PAYMENT_CARDSAVING_SUCCESS_SNACKBAR("account_bill_payment_cardsaving_success_snackbar"),
    ACCOUNT_BILL_PAYMENT_EXCEEDED_LIMIT_ERROR_SNACKBAR("account_bill_payment_exceeded_limit_error_snackbar"),
    ACCOUNT_BILL_PAYMENT_PAY_WITHOUT_CARDSAVING_BTN("account_bill_payment_pay_without_cardsaving_btn"),
    ;

    /**
     * Passes only the key, so the result for a key the manager lacks depends solely on the
     * manager, unlike LoginErrorLocalizationKey, which sends a second argument.
     */
    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(this.key)
    }
}
