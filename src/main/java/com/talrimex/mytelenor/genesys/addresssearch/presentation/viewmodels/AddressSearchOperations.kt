/*
 * Builds suggestion strings for one address field by dispatching on the field type and matching
 * the query against address data held in the shared AddressCacheState flow. Settlements, public
 * spaces and sub-addresses are filtered locally from lists already cached in that flow. Building
 * numbers are instead fetched through the house-number use case, scoped to the selected public
 * space, and the fetched list is written back into the flow. A missing cached list or a missing
 * street selection yields an empty list rather than an error.
 */
package com.talrimex.mytelenor.genesys.addresssearch.presentation.viewmodels

import com.talrimex.mytelenor.genesys.addresssearch.domain.AddressFieldType
import com.talrimex.mytelenor.genesys.addresssearch.presentation.formatter.toDisplayString
import com.talrimex.mytelenor.genesys.addresssearch.presentation.model.AddressCacheState
import com.talrimex.mytelenor.genesys.domain.usecase.addresssearch.AddressUseCases
import com.talrimex.mytelenor.genesys.domain.usecase.addresssearch.GetHouseNumbersUseCase
import com.talrimex.mytelenor.genesys.utils.StringProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal suspend fun performSearch(
    type: AddressFieldType,
    query: String,
    addressUseCases: AddressUseCases,
    addressState: MutableStateFlow<AddressCacheState>,
    stringProvider: StringProvider
): List<String> = when (type) {
    AddressFieldType.ZipOrCity -> performSettlementsSearch(query, addressState)
    AddressFieldType.Street -> performPublicSpacesSearch(query, addressState)
    AddressFieldType.BuildingNumber -> performBuildingNumbersSearch(query, addressUseCases, addressState)
    AddressFieldType.FlatInfo -> performFlatInfoSearch(query, addressState, stringProvider)
}

private fun performSettlementsSearch(
    query: String,
    addressState: MutableStateFlow<AddressCacheState>
): List<String> {
    // A settlement matches if its name contains the query, ignoring case, or if any zip code's
    // decimal text contains it (query "10" matches zip 1011). Only names are returned, so a zip
    // match still suggests the settlement name.
    val settlements = addressState.value.settlements ?: return emptyList()
    return settlements.filter { settlement ->
        settlement.name.contains(query, ignoreCase = true) ||
        settlement.zipCodes.any { zipCode ->
            zipCode.toString().contains(query)
        }
    }.map { it.name }
}

private fun performPublicSpacesSearch(
    query: String,
    addressState: MutableStateFlow<AddressCacheState>
): List<String> {
    val publicSpaces = addressState.value.publicSpaces ?: return emptyList()
    // The same display string is used for matching and for output, so each suggestion is exactly
    // the text that matched.
    return publicSpaces.filter { space ->
        space.toDisplayString().contains(query, ignoreCase = true)
    }.map { it.toDisplayString() }
}

private suspend fun performBuildingNumbersSearch(
    query: String,
    addressUseCases: AddressUseCases,
    addressState: MutableStateFlow<AddressCacheState>
): List<String> {
    val publicSpace = addressState.value.selectedPublicSpace ?: return emptyList()
    // Every call queries the service with the raw query; getOrThrow rethrows a failure to the
    // caller, and the flow is then left unchanged.
    val resultHouseNumbers = addressUseCases.getHouseNumbers(GetHouseNumbersUseCase.Params(
        query, publicSpace.publicSpaceId, publicSpace.wholeSaleStreetId
    )).getOrThrow()

    // Replaces any earlier results and records the query that produced them, so the cache reflects
    // only the latest fetch.
    addressState.update { it.copy(houseNumbers = resultHouseNumbers, lastHouseNumberQuery = query) }

    // Convert house numbers to strings for suggestions
    return resultHouseNumbers.mapNotNull { houseNumber ->
        houseNumber.houseNumber ?: houseNumber.displayAddress
    }
}

private fun performFlatInfoSearch(
    query: String,
    addressState: MutableStateFlow<AddressCacheState>,
    stringProvider: StringProvider
): List<String> {
    val subAddresses = addressState.value.subAddresses ?: return emptyList()
    // Entries without details are dropped before filtering, and the filter runs on the formatted
    // text, so the query matches what the user sees.
    return subAddresses
        .mapNotNull { it.details?.toDisplayString(stringProvider) }
        .filter { it.contains(query, ignoreCase = true) }
}
