/*
 * Pure state transforms for address search that return new copies instead of mutating their input.
 * applySearchResult applies a search result to the input state of the field that result names.
 * clearFieldsBelow resets UI inputs by the declaration order of AddressFieldType entries.
 * clearSelectionsFrom instead names the dependent cache fields explicitly for each type.
 */
package com.talrimex.mytelenor.genesys.addresssearch.presentation.viewmodels

import com.talrimex.mytelenor.genesys.addresssearch.domain.AddressFieldType
import com.talrimex.mytelenor.genesys.addresssearch.presentation.model.AddressCacheState
import com.talrimex.mytelenor.genesys.addresssearch.presentation.model.AddressSearchResult
import com.talrimex.mytelenor.genesys.addresssearch.presentation.ui.AddressSearchInputState
import com.talrimex.mytelenor.genesys.addresssearch.presentation.ui.AddressSearchUIState

/**
 * Idle leaves state untouched. Empty and Error both clear suggestions and stop loading. Loading
 * keeps the previous suggestions visible while setting the flag.
 */
internal fun applySearchResult(state: AddressSearchUIState, result: AddressSearchResult): AddressSearchUIState =
    when (result) {
        is AddressSearchResult.Idle -> state

        is AddressSearchResult.Empty -> {
            state.copyForField(result.fieldType) {
                it.copy(inputSuggestions = emptyList(), isLoading = false)
            }
        }

        is AddressSearchResult.Loading -> {
            state.copyForField(result.fieldType) {
                it.copy(isLoading = true)
            }
        }

        is AddressSearchResult.Success -> {
            state.copyForField(result.fieldType) {
                it.copy(inputSuggestions = result.data, isLoading = false)
            }
        }

        is AddressSearchResult.Error -> {
            state.copyForField(result.fieldType) {
                it.copy(inputSuggestions = emptyList(), isLoading = false)
            }
        }
    }

/**
 * Clear State Management
 * This function clears input state for all fields below the given fieldType.
 */
internal fun clearFieldsBelow(state: AddressSearchUIState, clearedFieldType: AddressFieldType): AddressSearchUIState {
    val allFieldTypes = AddressFieldType.entries
    val clearedFieldIndex = allFieldTypes.indexOf(clearedFieldType)

    // The last field has nothing below it, so the state is returned unchanged.
    if (clearedFieldIndex == -1 || clearedFieldIndex == allFieldTypes.size - 1) {
       return state
    }

    // The cleared field itself is kept. With four entries and index 1, the range 2..3 resets the
    // two fields after it.
    val fieldsToClear = ((clearedFieldIndex + 1)..allFieldTypes.size - 1).map { allFieldTypes[it] }
    return fieldsToClear.fold(state) { updatedState, fieldType ->
        updatedState.copyForField(fieldType) {
            // Each following field gets a freshly constructed default input state, discarding its
            // text, suggestions and loading flag alike.
            AddressSearchInputState()
        }
    }
}

internal fun clearSelectionsFrom(state: AddressCacheState, fieldType: AddressFieldType): AddressCacheState =
    when (fieldType) {
        // The settlements list itself is kept, so settlement search can still run. Everything that
        // depends on the chosen settlement is dropped.
        AddressFieldType.ZipOrCity -> state.copy(
            selectedSettlement = null,
            publicSpaces = null,
            selectedPublicSpace = null,
            houseNumbers = null,
            selectedHouseNumber = null,
            subAddresses = null,
            selectedSubAddress = null
        )

        // publicSpaces stays cached, so street suggestions remain available for the current
        // settlement.
        AddressFieldType.Street -> state.copy(
            selectedPublicSpace = null,
            houseNumbers = null,
            selectedHouseNumber = null,
            subAddresses = null,
            selectedSubAddress = null
        )

        // houseNumbers and lastHouseNumberQuery are left as they are; only the selection and what
        // depends on it are cleared.
        AddressFieldType.BuildingNumber -> state.copy(
            selectedHouseNumber = null,
            subAddresses = null,
            selectedSubAddress = null
        )

        // subAddresses stays, so flat suggestions survive clearing the chosen flat.
        AddressFieldType.FlatInfo -> state.copy(
            selectedSubAddress = null
        )
    }
