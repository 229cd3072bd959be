/*
 * Models the result of submitting the address; only Error can carry a message, and that message
 * may be null.
 */
package com.talrimex.mytelenor.genesys.addresssearch.presentation.ui

sealed interface AddressSubmitState {
    data object Idle : AddressSubmitState
    data object Loading : AddressSubmitState
    data object Success : AddressSubmitState
    data class Error(val message: String? = null) : AddressSubmitState
}
