package com.talrimex.mytelenor.genesys.addresssearch.domain.mapper

import com.talrimex.mytelenor.genesys.addresssearch.presentation.model.AddressCacheState
import com.talrimex.mytelenor.genesys.domain.model.address.HouseNumber
import com.talrimex.mytelenor.genesys.domain.model.address.PublicSpace
import com.talrimex.mytelenor.genesys.domain.model.address.Settlement
import com.talrimex.mytelenor.genesys.domain.model.address.SubAddress
import com.talrimex.mytelenor.genesys.domain.model.cart.CreateShoppingCartRequest
import com.talrimex.mytelenor.genesys.domain.model.cart.GeographicAddress
import com.talrimex.mytelenor.genesys.domain.model.cart.InstallationAddress

/**
 * Maps cached step-specific address models to [CreateShoppingCartRequest].
 *
 * Required: Settlement + PublicSpace + HouseNumber
 * Optional: SubAddress (for multi-unit buildings)
 */
fun toCreateShoppingCartRequest(
    settlement: Settlement,
    publicSpace: PublicSpace,
    houseNumber: HouseNumber,
    subAddress: SubAddress?
): CreateShoppingCartRequest {
    // Sub-address fields stay null when subAddress or its details are absent; postcode comes from
    // the public space, not the settlement.
    val geographicAddress = GeographicAddress(
        postcode = publicSpace.zipCode.toString(),
        city = settlement.name,
        streetName = publicSpace.publicSpaceName,
        streetType = publicSpace.publicSpaceType,
        streetNr = houseNumber.houseNumber,
        streetNrSuffix = houseNumber.houseNumberSuffix,
        building = subAddress?.details?.building,
        staircase = subAddress?.details?.staircase,
        floor = subAddress?.details?.floor,
        door = subAddress?.details?.door,
        doorSuffix = subAddress?.details?.doorSuffix
    )
    // addressId always comes from the house number; madId is the sub-address's in a building with
    // flats and the house number's own otherwise, as toResolvedMadIdOrNull resolves it.
    val installationAddress = InstallationAddress(
        address = geographicAddress,
        addressId = houseNumber.addressId,
        madId = if (houseNumber.hasFlats == true) subAddress?.madId else houseNumber.madId
    )
    return CreateShoppingCartRequest(installationAddress = installationAddress)
}

fun AddressCacheState.toCreateShoppingCartRequestOrNull(): CreateShoppingCartRequest? {
    // Settlement, public space and house number are required, and any missing one yields null; a
    // missing sub-address does not.
    val settlement = selectedSettlement ?: return null
    val publicSpace = selectedPublicSpace ?: return null
    val houseNumber = selectedHouseNumber ?: return null
    return toCreateShoppingCartRequest(settlement, publicSpace, houseNumber, selectedSubAddress)
}

/**
 * Extracts the resolved MAD ID from cache state.
 * Returns subAddress.madId for multi-unit buildings, houseNumber.madId for single-unit, or null if not yet selected.
 */
fun AddressCacheState.toResolvedMadIdOrNull(): String? {
    val houseNumber = selectedHouseNumber ?: return null
    // Only an explicit true counts as multi-unit; null or false falls back to the house number's
    // madId.
    return if (houseNumber.hasFlats == true) {
        selectedSubAddress?.madId
    } else {
        houseNumber.madId
    }
}
