/*
 * Maps each saved-card screen text to a fixed localisation key and resolves it through the shared
 * localisation manager when asked. Callers hold enum constants, not strings, so a text is fetched
 * only when it is displayed. Most keys start with "savedcard_"; a few reuse
 * "account_bill_payment_" keys.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

/**
 * The key passed to each constant is the lookup string for the manager, so renaming a constant is
 * harmless but changing its string changes which text appears.
 */
enum class LocalizationSavedCard(override val key: String) : Localizable {
    SAVEDCARD_HEADER("savedcard_header"),
    YETTEL_ID("savedcard_yettel_id"),
    CARD_PLACE("savedcard_cardplace_txt"),
    REG_CARD_BTN("savedcard_registration_btn"),
    SAVING_DATE("savedcard_saving_date"),
    BANKCARD("savedcard_bankcard"),
    BARION("savedcard_barion"),
    SAVEDCARD_BARIONWALLET_BTN("savedcard_barionwallet_btn"),
    /**
     * This key and the other "account_bill_payment_" keys below break the "savedcard_" prefix
     * pattern.
     */
    EXPIRATION_DATE("account_bill_payment_savedcard_expirationdate"),
    REPLACE_BTN("savedcard_replace_btn"),
    CONSENT_BTN("savedcard_consent_btn"),
    REG_HEADER("savedcard_registration_header"),
    REG_INFO_TITLE("savedcard_registration_info_title"),
    REG_INFO_TXT_1("savedcard_registration_info_txt1"),
    REG_INFO_TXT_2("savedcard_registration_info_txt2"),
    REG_INFO_TXT_3("savedcard_registration_info_txt3"),
    REG_OK_BTN("savedcard_registration_ok_btn"),
    EXPIRED("account_bill_payment_savedcard_expired"),
    EXPIRED_SNACKBAR("savedcard_expired_notification_snackbar"),
    CONSENT_HEADER("savedcard_consent_header"),
    CONSENT_TITLE("savedcard_consent_title"),
    CONSENT_TXT("savedcard_consent_txt"),
    CONSENT_WITHDRAWAL_BTN("savedcard_consent_withdrawal_btn"),
    BOTTOMSHEET_TITLE("savedcard_consent_withdrawal_bottomsheet_title"),
    BOTTOMSHEET_TXT("savedcard_consent_withdrawal_bottomsheet_txt"),
    BOTTOMSHEET_NO_BTN("savedcard_consent_withdrawal_bottomsheet_no_btn"),
    BOTTOMSHEET_YES_BTN("savedcard_consent_withdrawal_bottomsheet_yes_btn"),
    BOTTOMSHEET_TERMS_TITLE("account_bill_payment_cardsaving_terms_title"),
    BOTTOMSHEET_TERMS_TXT_1("account_bill_payment_cardsaving_terms_txt1"),
    BOTTOMSHEET_TERMS_TXT_2("account_bill_payment_cardsaving_terms_txt2"),
    BOTTOMSHEET_TERMS_NEXT_BTN("account_bill_payment_cardsaving_terms_next_btn"),
    BOTTOMSHEET_TERMS_CANCEL("account_bill_payment_cardsaving_terms_cancel_btn"),
    SAVEDCARD_CONSENT_ERROR_TITLE("savedcard_consent_error_title"),
    SAVEDCARD_CONSENT_ERROR_TXT("savedcard_consent_error_txt"),
    SAVEDCARD_CONSENT_ERROR_BTN("savedcard_consent_error_btn");

    /**
     * Nothing is cached. Every call asks DependencyFactory.localisationManager again, so the
     * result follows whatever text the manager holds at that moment.
     */
    override fun localized(): String = DependencyFactory.localisationManager.getText(key)
}
