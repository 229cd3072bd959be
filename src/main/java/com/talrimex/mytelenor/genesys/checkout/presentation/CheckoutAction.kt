/*
 * Defines the closed set of user intents a checkout screen can emit, each an immutable value.
 * Every variant except DownloadContractDocument and Submit names its target form field through
 * fieldName, so one handler can route the payload to that field.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation

import com.talrimex.mytelenor.genesys.checkout.domain.ConsentCardOption
import com.talrimex.mytelenor.genesys.checkout.domain.SelectOption
import com.talrimex.mytelenor.genesys.consent.domain.Consent

/**
 * Being sealed, a when over these variants can be exhaustive, so adding a variant makes each such
 * when fail to compile until it handles the new case.
 */
sealed interface CheckoutAction {
    data class UpdateConsent(
        val fieldName: String,
        val updatedConsent: Consent
    ) : CheckoutAction
    data class ToggleCheckbox(
        val fieldName: String,
        val isChecked: Boolean
    ) : CheckoutAction
    data class SelectDate(
        val fieldName: String,
        val date: String
    ) : CheckoutAction
    data class SelectTimeSlot(
        val fieldName: String,
        val timeSlotId: String
    ) : CheckoutAction
    data class SelectRadioOption(
        val fieldName: String,
        val option: SelectOption
    ) : CheckoutAction
    data class SelectDropdownOption(
        val fieldName: String,
        val option: SelectOption
    ) : CheckoutAction
    data class UpdateFieldValue(
        val fieldName: String,
        val newValue: String
    ) : CheckoutAction
    data class UpdateContactInfo(
        val fieldName: String,
        val newValue: String
    ) : CheckoutAction
    data class SendVerificationCode(
        val fieldName: String,
        val code: String
    ) : CheckoutAction
    data class ResendVerificationCode(
        val fieldName: String
    ) : CheckoutAction
    data class SelectConsentCardOption(
        val fieldName: String,
        val option: ConsentCardOption
    ) : CheckoutAction
    /**
     * Carries a whole list of consents at once, unlike UpdateConsent, which carries a single one.
     */
    data class UpdateConsentCardWithIndividualSettings(
        val fieldName: String,
        val updatedConsents: List<Consent>
    ) : CheckoutAction
    data class DownloadContractDocument(
        val documentId: String
    ) : CheckoutAction
    /**
     * Has no payload, so it is one shared instance rather than a class.
     */
    data object Submit : CheckoutAction
}
