/*
 * Holds the whole address search screen as one immutable value, so every change returns a new
 * copy. Each of the four address fields can be changed in one of two ways: through a function the
 * caller supplies, or by committing a selection. Committing a selection also enables the next
 * field, in the order zip or city, street, building number, flat info.
 */
package com.talrimex.mytelenor.genesys.addresssearch.presentation.ui

import com.talrimex.mytelenor.genesys.addresssearch.domain.AddressFieldType

/**
 * Only the zip or city field is built with isEnabled set. Each later field is enabled one step at
 * a time by updateFieldAndEnableNext.
 */
data class AddressSearchUIState(
    val abandonedCartState: AbandonedCartState? = null,
    val showChatSupportState: Boolean = false,
    val zipOrCityInputState: AddressSearchInputState = AddressSearchInputState(isEnabled = true),
    val streetInputState: AddressSearchInputState = AddressSearchInputState(),
    val buildingNumberInputState: AddressSearchInputState = AddressSearchInputState(),
    val flatInfoInputState: AddressSearchInputState = AddressSearchInputState(),
    val showFlatInfo: Boolean = false,
    val submitState: AddressSubmitState = AddressSubmitState.Idle,
    val isContinueEnabled: Boolean = false
) {
    /**
     * Passes the chosen field's current state to updater and stores the result, leaving the other
     * three fields as they were.
     */
    internal fun copyForField(
        fieldType: AddressFieldType,
        updater: (AddressSearchInputState) -> AddressSearchInputState
    ): AddressSearchUIState {
        // This when is used as an expression with no else branch, so adding an AddressFieldType
        // entry stops compilation until a branch is added here.
        return when (fieldType) {
            AddressFieldType.ZipOrCity -> copy(zipOrCityInputState = updater(zipOrCityInputState))
            AddressFieldType.Street -> copy(streetInputState = updater(streetInputState))
            AddressFieldType.BuildingNumber -> copy(buildingNumberInputState = updater(buildingNumberInputState))
            AddressFieldType.FlatInfo -> copy(flatInfoInputState = updater(flatInfoInputState))
        }
    }

    // Updates the field and activates the next field
    internal fun updateFieldAndEnableNext(
        fieldType: AddressFieldType,
        selection: String,
    ): AddressSearchUIState {
        // Builds a new state from the selection instead of copying the old one, so anything else
        // the field held is dropped.
        val updatedState = AddressSearchInputState(selection, emptyList(), false, true)

        // Each branch enables only the next field and keeps that field's existing value; fields
        // further along are not changed.
        return when (fieldType) {
            AddressFieldType.ZipOrCity -> copy(
                zipOrCityInputState = updatedState,
                streetInputState = streetInputState.copy(isEnabled = true)
            )

            AddressFieldType.Street -> copy(
                streetInputState = updatedState,
                buildingNumberInputState = buildingNumberInputState.copy(isEnabled = true)
            )
            AddressFieldType.BuildingNumber -> copy(
                buildingNumberInputState = updatedState,
                flatInfoInputState = flatInfoInputState.copy(isEnabled = true)
            )
            // Flat info is the last field, so nothing after it gets enabled.
            AddressFieldType.FlatInfo -> copy(
                flatInfoInputState = updatedState
            )
        }
    }
}
