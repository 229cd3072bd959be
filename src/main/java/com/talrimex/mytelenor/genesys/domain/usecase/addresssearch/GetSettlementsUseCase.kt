/*
 * Searches settlements by free text through the address repository and returns them in a Result
 * instead of throwing.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.addresssearch

import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.model.address.Settlement
import com.talrimex.mytelenor.genesys.domain.repository.addresssearch.AddressRepository
import java.util.concurrent.CancellationException

/**
 * Use Case: Get Settlements.
 */
class GetSettlementsUseCase(
    private val addressRepository: AddressRepository,
) {

    /**
     * The plain String params is the search text, passed to the repository unchanged.
     */
    suspend operator fun invoke(
        params: String,
    ): Result<List<Settlement>> {
        return try {
            val settlements = addressRepository.getSettlements(
                search = params,
            )

            Result.success(settlements)
        } catch (exception: CancellationException) {
            // CancellationException extends Exception, so this clause must come before the generic
            // one or cancellation would become a failed Result.
            throw exception
        } catch (exception: DomainError) {
            Result.failure(exception)
        } catch (exception: Exception) {
            Result.failure(DomainError.Unknown(exception))
        }
    }
}
