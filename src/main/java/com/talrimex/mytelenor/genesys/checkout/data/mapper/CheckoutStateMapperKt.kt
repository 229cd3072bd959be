/*
 * Converts a checkout response into the UI state for its next step, or null when the response has
 * no next step. Boolean field names listed inside the consent component's LOV are removed from the
 * step's fields before the remaining fields are mapped to FieldState.
 */
package com.talrimex.mytelenor.genesys.checkout.data.mapper

import com.talrimex.mytelenor.genesys.checkout.domain.CheckoutState
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutResponse
import com.talrimex.mytelenor.genesys.domain.model.checkout.Field
import com.talrimex.mytelenor.genesys.domain.model.checkout.NextStep

fun CheckoutResponse.toCheckoutState(): CheckoutState? {
    val nextStep = nextStep ?: return null
    // A missing step count becomes 0.
    return nextStep.toCheckoutState(numberOfSteps = numberOfSteps ?: 0)
}

private fun NextStep.toCheckoutState(numberOfSteps: Int): CheckoutState {
    val consentBooleanFieldNames = identifyConsentBooleanFields()
    // The response's step number is shifted to zero-based, so step 3 becomes 2 and a missing
    // number becomes 0; a missing key yields "UNKNOWN".
    return CheckoutState(
        screenKey = key?.canonicalName ?: "UNKNOWN",
        stepNumber = (stepNumber ?: 1) - 1,
        totalSteps = numberOfSteps,
        fields = fields?.mapNotNull { field ->
            if (field.name in consentBooleanFieldNames) null else field.toFieldState()
        } ?: emptyList(),
    )
}

/**
 * Only LOV fields named Consent.ConsentComponent are inspected, and only their first LOV value is
 * parsed; the names in the second part of the parse result are collected.
 */
private fun NextStep.identifyConsentBooleanFields(): Set<String> {
    val result = mutableSetOf<String>()
    fields?.forEach { field ->
        if (field is Field.LOVField && field.name == "Consent.ConsentComponent") {
            val rawJson = field.lovs?.firstOrNull()?.value
            val (_, booleans) = parseConsentLOV(rawJson)
            booleans.forEach { result.add(it) }
        }
    }
    return result.toSet()
}
