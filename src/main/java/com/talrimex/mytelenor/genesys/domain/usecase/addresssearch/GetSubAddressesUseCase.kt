/*
 * Fetches the sub-addresses of one wholesale house with any given filters and returns them in a
 * Result, with coroutine cancellation rethrown.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.addresssearch

import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.model.address.SubAddress
import com.talrimex.mytelenor.genesys.domain.repository.addresssearch.AddressRepository
import java.util.concurrent.CancellationException

/**
 * Use Case: Get Sub-Addresses for a WholeSaleHouseId,
 * optionally narrowed by building, staircase, floor and door.
 */
class GetSubAddressesUseCase(
    private val addressRepository: AddressRepository,
) {

    data class Params(
        val wholeSaleHouseId: String,
        val building: String? = null,
        val staircase: String? = null,
        val floor: String? = null,
        val door: String? = null,
    )

    suspend operator fun invoke(params: Params): Result<List<SubAddress>> {
        return try {
            val subAddresses = addressRepository.getSubAddresses(
                wholeSaleHouseId = params.wholeSaleHouseId,
                building = params.building,
                staircase = params.staircase,
                floor = params.floor,
                door = params.door,
            )

            // The repository returns a wrapper whose subAddresses list may be null; orEmpty makes
            // that an empty list, so a house with no entries yields success with an empty list
            // rather than a failure.
            Result.success(subAddresses.subAddresses.orEmpty())
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: DomainError) {
            // DomainError is matched before Exception so it passes through unwrapped; only other
            // exceptions become DomainError.Unknown holding the cause.
            Result.failure(exception)
        } catch (exception: Exception) {
            Result.failure(DomainError.Unknown(exception))
        }
    }
}
