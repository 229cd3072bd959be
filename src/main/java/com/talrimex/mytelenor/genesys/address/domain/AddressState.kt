/*
 * Pairs an Address with an AddressAction callback that defaults to doing nothing, plus error and
 * consent flags.
 */
package com.talrimex.mytelenor.genesys.address.domain

data class AddressState(
    var address: Address,
    val onAddressAction: (AddressAction) -> Unit = {},
    var showErrors: Boolean = false,
    var acceptAllConsentChecked: Boolean = false,
    val rejectAllConsentChecked: Boolean = false,
)
