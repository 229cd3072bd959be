package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.talrimex.mytelenor.genesys.checkout.domain.ContactFieldType
import com.talrimex.mytelenor.genesys.checkout.domain.validator.Validator
import com.talrimex.mytelenor.genesys.consent.domain.Consent
import kotlinx.parcelize.Parcelize

/**
 * Manages navigation data for checkout sub-screens (consent and contact editing).
 *
 * Uses SavedStateHandle to persist navigation data across configuration changes.
 */
internal class CheckoutNavigationBuffer(private val savedStateHandle: SavedStateHandle) {

    companion object {
        /**
         * Separate keys let a consent entry and a contact entry be pending at once; clearing one
         * leaves the other.
         */
        private const val KEY_PENDING_CONSENT = "checkout_pending_consent"
        private const val KEY_PENDING_CONTACT = "checkout_pending_contact"
    }

    // Consent navigation

    /**
     * Stores consent navigation data.
     */
    fun prepareConsentNavigation(fieldName: String, consents: List<Consent>) {
        // Replaces any earlier pending consent entry. The value goes into saved state, so it and
        // every Consent must stay Parcelable.
        savedStateHandle[KEY_PENDING_CONSENT] = PendingConsentNavigation(fieldName, consents)
    }

    /**
     * Retrieves pending consent data.
     *
     * @return Pair of fieldName and consents, or null if no pending consent navigation.
     */
    fun getPendingConsentData(): Pair<String, List<Consent>>? {
        val data = savedStateHandle.get<PendingConsentNavigation>(KEY_PENDING_CONSENT)
        // Null when nothing was stored or after clearPendingConsentData.
        return data?.let { it.fieldName to it.consents }
    }

    /**
     * Clears pending consent navigation data.
     */
    fun clearPendingConsentData() {
        savedStateHandle.remove<PendingConsentNavigation>(KEY_PENDING_CONSENT)
    }

    // Contact edit navigation

    /**
     * Stores contact edit navigation data.
     */
    fun prepareContactEdit(
        fieldName: String,
        currentValue: String,
        type: ContactFieldType,
        validator: Validator? = null
    ) {
        // SavedStateHandle only accepts Bundle-storable values, so ContactEditData, including a
        // non-null validator, must stay storable or this assignment throws.
        savedStateHandle[KEY_PENDING_CONTACT] = DynamicCheckoutViewModel.ContactEditData(
            fieldName = fieldName,
            value = currentValue,
            type = type,
            validator = validator
        )
    }

    /**
     * Retrieves pending contact edit data.
     *
     * @return ContactEditData or null if no pending contact edit navigation.
     */
    fun getPendingContactData(): DynamicCheckoutViewModel.ContactEditData? {
        // The type argument is not checked, so only ContactEditData should ever be stored under
        // this key.
        return savedStateHandle.get<DynamicCheckoutViewModel.ContactEditData>(KEY_PENDING_CONTACT)
    }

    /**
     * Clears pending contact edit navigation data.
     */
    fun clearPendingContactData() {
        savedStateHandle.remove<DynamicCheckoutViewModel.ContactEditData>(KEY_PENDING_CONTACT)
    }

    /**
     * Internal data class to store consent navigation data.
     *
     * The [@Parcelize] annotation generates Parcelable implementation
     * automatically.
     */
    @Parcelize
    private data class PendingConsentNavigation(
        val fieldName: String,
        val consents: List<Consent>
    ) : Parcelable
}
