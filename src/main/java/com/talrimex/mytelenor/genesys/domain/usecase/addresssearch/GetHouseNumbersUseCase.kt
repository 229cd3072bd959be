/*
 * Looks up house numbers that match a typed value, optionally narrowed by a public space id or a
 * wholesale street id, and returns them as a Result.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.addresssearch

import com.talrimex.mytelenor.genesys.domain.model.address.HouseNumber
import com.talrimex.mytelenor.genesys.domain.repository.addresssearch.AddressRepository
import com.talrimex.mytelenor.genesys.domain.usecase.runDomainCatching

class GetHouseNumbersUseCase(
    private val addressRepository: AddressRepository
) {
    /**
     * Both ids default to null, so only houseNumber is required.
     */
    data class Params(
        val houseNumber: String,
        val publicSpaceId: String? = null,
        val wholeSaleStreetId: String? = null
    )

    suspend operator fun invoke(
        params: Params
    ): Result<List<HouseNumber>> = runDomainCatching {
        /**
         * A null numbers list becomes an empty list, so a success never carries null.
         */
        addressRepository.getHouseNumbers(
            houseNumber = params.houseNumber,
            publicSpaceId = params.publicSpaceId,
            wholeSaleStreetId = params.wholeSaleStreetId
        ).numbers ?: emptyList()
    }
}
