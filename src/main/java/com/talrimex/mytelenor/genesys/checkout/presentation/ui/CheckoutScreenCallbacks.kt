/*
 * Bundles the checkout screen's outgoing callbacks into one value, so the UI receives actions,
 * closing and both navigation requests together.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.ui

import com.talrimex.mytelenor.genesys.checkout.domain.ContactFieldType
import com.talrimex.mytelenor.genesys.checkout.domain.validator.Validator
import com.talrimex.mytelenor.genesys.checkout.presentation.CheckoutAction
import com.talrimex.mytelenor.genesys.consent.domain.Consent

/**
 * The validator is nullable, so the modify-contact screen can be opened without validation.
 */
internal data class CheckoutScreenCallbacks(
	val onAction: (CheckoutAction) -> Unit,
	val onClose: () -> Unit,
	val onNavigateToConsentScreen: (consentTextId: String, requiredConsents: List<Consent>) -> Unit,
	val onNavigateToModifyContactScreen: (formTitle: String, placeholder: String, contactFieldType: ContactFieldType, validator: Validator?) -> Unit
)
