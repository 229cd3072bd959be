/*
 * Maps each piece of invoice and bill-payment screen text to the string key it is stored under,
 * and turns a key into display text by asking the shared localisation manager. Screens pick an
 * entry and call localized(); the enum holds only key strings and keeps no text of its own, so
 * each call asks the manager again.
 */
package com.talrimex.mytelenor.genesys.core.localisation.invoice

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

/**
 * Each entry's key is the exact string handed to the manager, so renaming a key string changes
 * which text is shown, while renaming the entry itself only affects callers. The keys
 * ACCOUNT_BILL_PAYMENT_SAVEDCARD_OPTION and ACCOUNT_BILL_PAYMENT_PAY_WITHOUT_CARDSAVING_BTN also
 * appear in PaymentLocalizationKey, so both enums resolve them to the same text.
 */
enum class InvoiceLocalizationKey(override val key: String) : Localizable {
    ACCOUNT_BILL_PAYMENT_TITLE_NEW("account_bill_payment_title_new"),
    ACCOUNT_BILL_PAYMENT_BILL_HISTORY_NEW("account_bill_payment_bill_history_new"),
    ACCOUNT_BILL_PAYMENT_PAIDALL_TITLE("account_bill_payment_paidall_title"),
    ACCOUNT_BILL_PAYMENT_PAIDALL_TXT("account_bill_payment_paidall_txt"),
    ACCOUNT_BILL_ERROR_NEW_TITLE("account_bill_error_new_title"),
    ACCOUNT_BILL_ERROR_LOADAGAIN_BTN("account_bill_error_loadagain_btn"),
    ACCOUNT_BILL_ERROR_NEW_TXT("account_bill_error_new_txt"),
    ACCOUNT_BILL_PAYMENT_SAVEDCARD_OPTION("account_bill_payment_savedcard_option"),
    ACCOUNT_BILL_PAYMENT_OTHER("account_bill_payment_other"),
    ACCOUNT_BILL_PAYMENT_SAVEDCARD("account_bill_payment_savedcard"),
    ACCOUNT_BILL_PAYMENT_BARIONWALLET("account_bill_payment_barionwallet"),
    ACCOUNT_BILL_PAYMENT_BARIONWALLET_OPTION("account_bill_payment_barionwallet_option"),
    ACCOUNT_BILL_PAYMENT_SAVEDCARD_EXPIRATIONDATE("account_bill_payment_savedcard_expirationdate"),
    ACCOUNT_BILL_PAYMENT_SAVEDCARD_EXPIRED("account_bill_payment_savedcard_expired"),
    ACCOUNT_BILL_PAYMENT_SAVEDCARD_SNACKBAR("account_bill_payment_savedcard_snackbar"),
    ACCOUNT_BILL_PAYMENT_FULLAMOUNT_TXT("account_bill_payment_fullamount_txt"),
    ACCOUNT_BILL_PAYMENT_PAY_WITH_CARDSAVING_BTN("account_bill_payment_pay_with_cardsaving_btn"),
    ACCOUNT_BILL_PAYMENT_PAY_WITHOUT_CARDSAVING_BTN("account_bill_payment_pay_without_cardsaving_btn"),
    ACCOUNT_BILL_PAYMENT_BILL_HISTORY_NEW_TITLE("account_bill_payment_bill_history_new_title"),
    ACCOUNT_BILL_PAYMENT_BILL_TITLE("account_bill_payment_bill_title"),
    ACCOUNT_BILL_PAYMENT_PAY_BTN("account_bill_payment_pay_btn"),
    ACCOUNT_BILL_PAYMENT_BILL_VIEW("account_bill_payment_bill_view"),
    ACCOUNT_BILL_PAYMENT_OPENED("account_bill_payment_opened"),
    ACCOUNT_BILL_PAYMENT_CLOSED("account_bill_payment_closed"),
    ACCOUNT_BILL_PAYMENT_REPLACE_AND_PAY_BTN("account_bill_payment_replace_and_pay_btn"),
    ACCOUNT_BILL_PAYMENT_DEADLINE_V2("account_bill_payment_deadline_v2"),
    ACCOUNT_BILL_PAYMENT_PAYDATE("account_bill_payment_paydate"),
    ACCOUNT_BILL_PAYMENT_BILL_NUMBER("account_bill_payment_bill_number"),
    ACCOUNT_BILL_PAYMENT_BILLING_PERIOD("account_bill_payment_billing_period"),
    ACCOUNT_BILL_PAYMENT_BILLING_METHOD("account_bill_payment_billing_method"),
    ACCOUNT_BILL_DETAILS_FULLAMOUNT("account_bill_details_fullamount"),
    ACCOUNT_BILL_DETAILS_DEDUCTEDAMOUNT("account_bill_details_deductedamount"),


    /**
     * Unlike the lowercase keys above, these two keys are bare uppercase words, so their text is
     * looked up under "ELECTRONIC" and "PAPER" themselves.
     */
    BILL_FORMAT_ELECTRONIC("ELECTRONIC"),
    BILL_FORMAT_PAPER("PAPER")
    ;

    /**
     * Passes only the key, with no second argument, so what comes back for a key the manager lacks
     * is decided entirely by the manager.
     */
    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(this.key)
    }
}
