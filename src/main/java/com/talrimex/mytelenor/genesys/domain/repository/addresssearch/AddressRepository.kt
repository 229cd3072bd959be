/*
 * Declares suspending address lookups that narrow from a settlement text search to public spaces,
 * house numbers and sub-addresses. Each later lookup is keyed by a required identifier string, and
 * every other filter is optional.
 */
package com.talrimex.mytelenor.genesys.domain.repository.addresssearch

import com.talrimex.mytelenor.genesys.domain.model.address.HouseNumbers
import com.talrimex.mytelenor.genesys.domain.model.address.PublicSpace
import com.talrimex.mytelenor.genesys.domain.model.address.Settlement
import com.talrimex.mytelenor.genesys.domain.model.address.SubAddresses

interface AddressRepository {
    suspend fun getSettlements(search: String): List<Settlement>
    suspend fun getPublicSpaces(
        settlementHash: String,
        zipCode: String? = null,
        search: String? = null,
    ): List<PublicSpace>

    /**
     * Only the house number text is required; the public space id and wholesale street id both
     * default to null.
     */
    suspend fun getHouseNumbers(
        houseNumber: String,
        publicSpaceId: String? = null,
        wholeSaleStreetId: String? = null
    ): HouseNumbers

    /**
     * Building, staircase, floor and door all default to null, so any subset can refine the
     * lookup.
     */
    suspend fun getSubAddresses(
        wholeSaleHouseId: String,
        building: String? = null,
        staircase: String? = null,
        floor: String? = null,
        door: String? = null
    ): SubAddresses
}
