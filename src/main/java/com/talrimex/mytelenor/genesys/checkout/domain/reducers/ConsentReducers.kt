/*
 * Reducers for consent fields. Each maps over the form's fields, changes only those whose name
 * matches and whose type fits the action, and returns a copied state. Bulk choices and individual
 * edits on a consent card exclude each other: accept or reject all sets one flag, while individual
 * settings clear both flags.
 */
package com.talrimex.mytelenor.genesys.checkout.domain.reducers

import com.talrimex.mytelenor.genesys.checkout.domain.CheckoutState
import com.talrimex.mytelenor.genesys.checkout.domain.ConsentCardOption
import com.talrimex.mytelenor.genesys.checkout.domain.FieldState
import com.talrimex.mytelenor.genesys.consent.domain.Consent

internal fun CheckoutState.selectConsentCardOption(fieldName: String, option: ConsentCardOption): CheckoutState {
    val updated = fields.map { field ->
        if (field.name != fieldName) return@map field
        // A field with a matching name but the wrong type is left unchanged, so the action is
        // silently ignored.
        if (field !is FieldState.ConsentCardComponent) return@map field

        when (option) {
            ConsentCardOption.ACCEPT_ALL -> field.copy(value = option.value, errorText = null, acceptAllChecked = true, rejectAllChecked = false)
            ConsentCardOption.REJECT_ALL -> field.copy(value = option.value, errorText = null, acceptAllChecked = false, rejectAllChecked = true)
        }
    }
    return this.copy(fields = updated)
}

internal fun CheckoutState.updateConsent(fieldName: String, updatedConsent: Consent): CheckoutState {
    val updatedFields = fields.map { field ->
        if (field.name != fieldName) return@map field
        if (field !is FieldState.ConsentComponent) return@map field

        field.copy(
            errorText = null,
            consents = field.consents.map { consent ->
                if (consent.name == updatedConsent.name) updatedConsent else consent
            },
        )
    }

    return this.copy(fields = updatedFields)
}

internal fun CheckoutState.updateConsentCardWithIndividualSettings(
    fieldName: String,
    updatedConsents: List<Consent>,
): CheckoutState {
    val updatedFields = fields.map { field ->
        if (field.name != fieldName) return@map field
        if (field !is FieldState.ConsentCardComponent) return@map field

        // Both all-flags are cleared and the value is reset, so the card no longer shows a bulk
        // accept or reject. The given list replaces the consents wholesale.
        field.copy(
            value = "",
            errorText = null,
            acceptAllChecked = false,
            rejectAllChecked = false,
            consents = updatedConsents,
        )
    }

    return this.copy(fields = updatedFields)
}
