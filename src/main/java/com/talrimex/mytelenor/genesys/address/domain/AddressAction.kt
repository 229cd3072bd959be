/*
 * Names each edit that can be made to an Address field or to the two consent flags, each carrying
 * the new value to apply.
 */
package com.talrimex.mytelenor.genesys.address.domain

sealed interface AddressAction {
    data class ChangeAddressCardNumber(val newValue: String) : AddressAction
    data class ChangeZipCode(val newValue: String) : AddressAction
    data class ChangeCity(val newValue: String) : AddressAction
    data class ChangeStreetName(val newValue: String) : AddressAction
    data class ChangeStreetType(val newValue: String) : AddressAction
    data class ChangeHouseNumber(val newValue: String) : AddressAction
    /**
     * Carries a non-null string even though the matching Address field is nullable.
     */
    data class ChangeFurtherAddressData(val newValue: String) : AddressAction

    data class ChangeAcceptAllConsent(val newValue: Boolean) : AddressAction
    data class ChangeRejectAllConsent(val newValue: Boolean) : AddressAction
}
