/*
 * Implements the address repository by forwarding each lookup (settlements, public spaces, house
 * numbers and sub-addresses) unchanged to the remote data source. Each call unwraps the source's
 * result with getOrThrow, so a failed request reaches callers as an exception from the suspend
 * function, not as a returned value.
 */
package com.talrimex.mytelenor.genesys.data.addresssearch

import com.talrimex.mytelenor.genesys.domain.model.address.HouseNumbers
import com.talrimex.mytelenor.genesys.domain.model.address.PublicSpace
import com.talrimex.mytelenor.genesys.domain.model.address.Settlement
import com.talrimex.mytelenor.genesys.domain.model.address.SubAddresses
import com.talrimex.mytelenor.genesys.domain.repository.addresssearch.AddressRepository
import com.talrimex.mytelenor.genesys.remote.contract.address.AddressRemoteDataSource
import javax.inject.Inject

class AddressRepositoryImpl @Inject constructor(
    private val addressRemoteDataSource: AddressRemoteDataSource
) : AddressRepository {

    override suspend fun getHouseNumbers(
        houseNumber: String,
        publicSpaceId: String?,
        wholeSaleStreetId: String?
    ): HouseNumbers {
        // The nullable ids are passed through as given; this class adds no defaults or validation.
        return addressRemoteDataSource.getHouseNumbers(houseNumber, publicSpaceId, wholeSaleStreetId).getOrThrow()
    }

    override suspend fun getPublicSpaces(
        settlementHash: String,
        zipCode: String?,
        search: String?
    ): List<PublicSpace> {
        return addressRemoteDataSource.getPublicSpaces(settlementHash, zipCode, search).getOrThrow()
    }

    override suspend fun getSettlements(search: String): List<Settlement> {
        return addressRemoteDataSource.getSettlements(search).getOrThrow()
    }

    override suspend fun getSubAddresses(
        wholeSaleHouseId: String,
        building: String?,
        staircase: String?,
        floor: String?,
        door: String?
    ): SubAddresses {
        // All four sub-address filters may be null and are forwarded in the same order.
        return addressRemoteDataSource.getSubAddresses(wholeSaleHouseId, building, staircase, floor, door).getOrThrow()
    }
}
