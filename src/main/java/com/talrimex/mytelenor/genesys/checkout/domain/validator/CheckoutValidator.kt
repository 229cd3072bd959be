/*
 * Validates every field of a checkout state and returns a copy in which each field's error text is
 * replaced, along with a flag that tells whether any error was found. Consent and consent-card
 * components are checked here, with localized messages from the injected string provider. Every
 * other field type is passed to FieldValidator together with the full field list, so dependent
 * rules can read other fields' values. Each result is written back through withError, so a null
 * result clears an earlier error.
 */
package com.talrimex.mytelenor.genesys.checkout.domain.validator

import com.talrimex.mytelenor.genesys.checkout.domain.CheckoutState
import com.talrimex.mytelenor.genesys.checkout.domain.FieldState
import com.talrimex.mytelenor.genesys.consent.domain.ConsentType
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Main validator for the entire checkout. Uses FieldValidator for domain fields,
 * but knows about UI components (Consent) internally.
 *
 * To add a new UI component:
 * 1. Add a case in validate()
 * 2. Keep the UI-specific logic here, not in FieldValidator
 */
class CheckoutValidator(
    private val stringProvider: (resId: Int) -> String
) {

    /**
     * Validates the entire checkout form.
     *
     * @return ValidationResult with updated checkout (errors set on fields) and flag if errors exist
     */
    fun validate(checkout: CheckoutState): ValidationResult {
        var hasAnyError = false

        val updatedFields = checkout.fields.map { field ->
            val error = when (field) {
                is FieldState.ConsentComponent -> validateConsent(field)
                is FieldState.ConsentCardComponent -> validateConsentCard(field)
                // All other fields: delegate to shared FieldValidator
                else -> FieldValidator.validate(field, checkout.fields)
            }
            // Set from inside the map lambda; map runs eagerly, so the flag is final by the time
            // the result is built.
            if (error != null) hasAnyError = true
            field.withError(error)
        }

        return ValidationResult(
            updatedCheckout = checkout.copy(fields = updatedFields),
            hasErrors = hasAnyError
        )
    }

    // ----------------------------------------------------------------
    // Consent field validators (UI-specific)
    // ----------------------------------------------------------------

    private fun validateConsent(field: FieldState.ConsentComponent): String? {
        // An optional consent component never errors; a required one errors if any single consent
        // has no selected option, e.g. two of three answered.
        if (!field.isRequired) return null
        val consents = field.consents
        return if (consents.any { it.selectedOption == null }) {
            stringProvider(R.string.dynamic_checkout_screen_consent_error)
        } else null
    }

    private fun validateConsentCard(field: FieldState.ConsentCardComponent): String? {

        val acceptAllSelected = field.acceptAllChecked
        val rejectAllSelected = field.rejectAllChecked

        // A group counts as selected when at least one sub-consent is selected, and a standalone
        // consent counts when it has a selected option.
        val hasAnySelection = field.consents.any { consent ->
            when (consent.type) {
                ConsentType.GROUP ->
                    consent.subConsents.any { sub ->
                        sub.selected
                    }
                ConsentType.STANDALONE ->
                    consent.selectedOption != null
            }
        }

        // Any one of the three suffices; the error appears only when nothing at all is chosen.
        return if (acceptAllSelected || rejectAllSelected || hasAnySelection) {
            null
        } else {
            stringProvider(R.string.consent_error_label)
        }
    }

    /**
     * The when is exhaustive over the field types listed; a ReadOnlyText is returned unchanged, so
     * any error computed for it is dropped.
     */
    private fun FieldState.withError(error: String?): FieldState = when (this) {
        is FieldState.TextInput -> copy(errorText = error)
        is FieldState.CodeVerificationComponent -> copy(errorText = error)
        is FieldState.DropdownInput -> copy(errorText = error)
        is FieldState.DateInput -> copy(errorText = error)
        is FieldState.CheckboxInput -> copy(errorText = error)
        is FieldState.RadioInput -> copy(errorText = error)
        is FieldState.TimeSlotSelector -> copy(errorText = error)
        is FieldState.ConsentComponent -> copy(errorText = error)
        is FieldState.ConsentCardComponent -> copy(errorText = error)
        is FieldState.EditableContactInfo -> copy(errorText = error)
        is FieldState.DatePickerComponent -> copy(errorText = error)
        is FieldState.ReadOnlyText -> this
    }

    data class ValidationResult(
        val updatedCheckout: CheckoutState,
        val hasErrors: Boolean
    )
}
