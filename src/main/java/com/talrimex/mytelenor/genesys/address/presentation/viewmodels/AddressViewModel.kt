/*
 * Keeps the address form's state in a MutableStateFlow and exposes it to the UI as a read-only
 * StateFlow. The UI reads addressState and sends every edit through onAddressAction, which is also
 * stored inside the state as its callback. Each action goes to a private handler that copies the
 * current state, and its address where needed, with one field changed and replaces the flow value,
 * so collectors get a new immutable snapshot for every edit. onContinue validates the latest
 * snapshot and sets showErrors from the result.
 */
package com.talrimex.mytelenor.genesys.address.presentation.viewmodels

import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.address.domain.Address
import com.talrimex.mytelenor.genesys.address.domain.AddressAction
import com.talrimex.mytelenor.genesys.address.domain.AddressState

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AddressViewModel @Inject constructor() : ViewModel() {
    /**
     * Every required field starts empty and furtherAddressData starts null, so isValid returns
     * false until each of the six required fields has been filled. The action callback is a bound
     * reference to this instance's onAddressAction.
     */
    private val _addressState = MutableStateFlow(
        AddressState(
            address = Address(
                addressCardNumber = "",
                zipCode = "",
                city = "",
                streetName = "",
                streetType = "",
                houseNumber = "",
                furtherAddressData = null,
            ),
            onAddressAction = ::onAddressAction,
        ),
    )
    val addressState = _addressState.asStateFlow()

    /**
     * furtherAddressData and rejectAllConsentChecked are not checked. For example, if all six
     * fields are filled but acceptAllConsentChecked is false, the result is false.
     */
    private fun isValid(state: AddressState): Boolean =
        state.address.addressCardNumber.isNotEmpty() &&
            state.address.zipCode.isNotEmpty() &&
            state.address.city.isNotEmpty() &&
            state.address.streetName.isNotEmpty() &&
            state.address.streetType.isNotEmpty() &&
            state.address.houseNumber.isNotEmpty() &&
            state.acceptAllConsentChecked

    private fun onAcceptAllChange(checked: Boolean) {
        // Reads through the public flow, which always holds the same value as _addressState.
        _addressState.value = addressState.value.copy(acceptAllConsentChecked = checked)
    }

    private fun onAddressCardNumberChange(value: String) {
        // The address is copied first and then wrapped in a copied state. The other field handlers
        // below repeat this two-step copy.
        val updatedAddress = addressState.value.address.copy(
            addressCardNumber = value,
        )
        _addressState.value = addressState.value.copy(address = updatedAddress)
    }

    private fun onCityChange(value: String) {
        val updatedAddress = addressState.value.address.copy(
            city = value,
        )
        _addressState.value = addressState.value.copy(address = updatedAddress)
    }

    /**
     * furtherAddressData starts as null, but after any edit it holds a String, which may be empty.
     */
    private fun onFurtherAddressDataChange(value: String) {
        val updatedAddress = addressState.value.address.copy(
            furtherAddressData = value,
        )
        _addressState.value = addressState.value.copy(address = updatedAddress)
    }

    private fun onHouseNumberChange(value: String) {
        val updatedAddress = addressState.value.address.copy(
            houseNumber = value,
        )
        _addressState.value = addressState.value.copy(address = updatedAddress)
    }

    /**
     * This flag is only stored; isValid ignores it, so it has no effect on onContinue.
     */
    private fun onRejectAllChange(checked: Boolean) {
        _addressState.value = addressState.value.copy(rejectAllConsentChecked = checked)
    }

    private fun onStreetNameChange(value: String) {
        val updatedAddress = addressState.value.address.copy(
            streetName = value,
        )
        _addressState.value = addressState.value.copy(address = updatedAddress)
    }

    private fun onStreetTypeChange(value: String) {
        val updatedAddress = addressState.value.address.copy(
            streetType = value,
        )
        _addressState.value = addressState.value.copy(address = updatedAddress)
    }

    private fun onZipCodeChange(value: String) {
        val updatedAddress = addressState.value.address.copy(
            zipCode = value,
        )
        _addressState.value = addressState.value.copy(address = updatedAddress)
    }
    /**
     * The UI's single entry point for edits. Each branch forwards newValue to one private handler.
     * Handlers read .value, copy it and write it back, so each call must finish before the next
     * one reads the state.
     */
    fun onAddressAction(action: AddressAction) {
        when (action) {
            is AddressAction.ChangeAcceptAllConsent ->
                onAcceptAllChange(action.newValue)

            is AddressAction.ChangeAddressCardNumber ->
                onAddressCardNumberChange(action.newValue)

            is AddressAction.ChangeCity ->
                onCityChange(action.newValue)

            is AddressAction.ChangeFurtherAddressData ->
                onFurtherAddressDataChange(action.newValue)

            is AddressAction.ChangeHouseNumber ->
                onHouseNumberChange(action.newValue)

            is AddressAction.ChangeRejectAllConsent ->
                onRejectAllChange(action.newValue)

            is AddressAction.ChangeStreetName ->
                onStreetNameChange(action.newValue)

            is AddressAction.ChangeStreetType ->
                onStreetTypeChange(action.newValue)

            is AddressAction.ChangeZipCode ->
                onZipCodeChange(action.newValue)
        }
    }

    /**
     * Returns whether the form is complete and sets showErrors to the opposite. A failed attempt
     * turns errors on, and a later successful one clears them. For example, with an empty city,
     * valid is false and showErrors becomes true.
     */
    fun onContinue(): Boolean {
        val valid = isValid(addressState.value)
        _addressState.value = addressState.value.copy(showErrors = !valid)
        addressState.value.showErrors
        return valid
    }
}
