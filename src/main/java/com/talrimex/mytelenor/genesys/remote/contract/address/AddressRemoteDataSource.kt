/*
 * Declares the suspend lookups for a stepwise address search: settlements matched by free text,
 * public spaces within a settlement, house numbers, and sub-addresses under a house. Each call
 * wraps its answer in a Result, and optional filters default to null, so callers pass only those
 * they have.
 */
package com.talrimex.mytelenor.genesys.remote.contract.address

import com.talrimex.mytelenor.genesys.domain.model.address.HouseNumbers
import com.talrimex.mytelenor.genesys.domain.model.address.PublicSpace
import com.talrimex.mytelenor.genesys.domain.model.address.Settlement
import com.talrimex.mytelenor.genesys.domain.model.address.SubAddresses

interface AddressRemoteDataSource {
    suspend fun getSettlements(search: String): Result<List<Settlement>>

    suspend fun getPublicSpaces(
        settlementHash: String,
        zipCode: String? = null,
        search: String? = null,
    ): Result<List<PublicSpace>>

    /**
     * Only houseNumber is required here; the public space id and the wholesale street id are both
     * optional.
     */
    suspend fun getHouseNumbers(
        houseNumber: String,
        publicSpaceId: String? = null,
        wholeSaleStreetId: String? = null,
    ): Result<HouseNumbers>

    suspend fun getSubAddresses(
        wholeSaleHouseId: String,
        building: String? = null,
        staircase: String? = null,
        floor: String? = null,
        door: String? = null,
    ): Result<SubAddresses>
}
